/*
 * Shows a titled page with a back button that finishes it and the installed version name.
 */
package com.tt.txjsq.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.hkyl.xfjsqrj.R

/**
 * The app's name and version.
 */
class AboutPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_page)
        findViewById<TextView>(R.id.tv_title_txt).text = "关于我们"
        findViewById<View>(R.id.iv_title_back).setOnClickListener { finish() }
        // The label and the version name are joined with no space between them.
        findViewById<TextView>(R.id.tv_vis).text = "版本号" + AppUtils.getAppVersionName()
    }
}
