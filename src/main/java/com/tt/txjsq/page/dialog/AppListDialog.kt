package com.tt.txjsq.page.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogBuilder
import app.session.KvStore
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.entity.AppInfoBean

/**
 * The installed non-system apps, each with a tick: ticking or unticking one saves the allowed
 * packages and posts the app on WHITE_APP.
 */
class AppListDialog(context: Context) : DialogBuilder.Content(context) {

    private val allowed = KvStore.getSpeedAllowedPackages().orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList()

    init {
        inflate(context, R.layout.dialog_app_list, this)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val apps = AppUtils.getAppsInfo().filter { !it.isSystem }
            .map { AppInfoBean(it.icon, it.name, it.packageName, allowed.contains(it.packageName)) }
        val adapter = object : BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.item_choos_app, apps.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: AppInfoBean) {
                holder.setImageDrawable(R.id.app_img, item.icon)
                    .setText(R.id.tv_app_name, item.name)
                    .setImageResource(R.id.iv_switch, if (item.check) R.mipmap.ic_app_select else R.mipmap.ic_app_unselect)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val app = adapter.getItem(position)
            app.check = !app.check
            if (app.check) allowed.add(app.packageName!!) else allowed.remove(app.packageName)
            KvStore.setSpeedAllowedPackages(allowed.joinToString(","))
            adapter.notifyItemChanged(position)
            LiveEventBus.get<AppInfoBean>("WHITE_APP").post(app.copy())
        }
        findViewById<RecyclerView>(R.id.rv_smart_no_speed).adapter = adapter
    }
}
