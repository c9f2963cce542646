package com.tt.txjsq.page.adapter

import app.binding.AppInfoItemBinding
import app.http.RoundedCornerTransform
import com.bumptech.glide.Glide
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.entity.AppInfoBean

/**
 * The apps chosen for smart mode, shown on the speed page.
 */
class HomeSelectAppAdapter(list: MutableList<AppInfoBean>) :
    BindingQuickAdapter<AppInfoBean, AppInfoItemBinding>(R.layout.item_home_app, list, { row, app ->
        row.setAppInfo(app)
        Glide.with(row.appImage).load(app.icon)
            .transform(RoundedCornerTransform(row.root.context, 8f))
            .into(row.appImage)
    })
