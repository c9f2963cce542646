package com.tt.txjsq.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.WebBinding
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.entity.PayEntity

/**
 * A payment web page: the entity's title over its URL.
 */
class PayPageActivity : AppCompatActivity() {

    private lateinit var binding: WebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.titleBar.titleText.text = intent.getStringExtra("title")
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url")!!)
    }

    companion object {
        fun start(activity: Activity, payEntity: PayEntity) {
            activity.startActivity(
                Intent(activity, PayPageActivity::class.java)
                    .putExtra("title", payEntity.title)
                    .putExtra("url", payEntity.url)
            )
        }
    }
}
