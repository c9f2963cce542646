/*
 * Shows a purchase page in a WebView and turns payment requests sent by that page's JavaScript
 * into native payment flows. initView sets up the WebView and, one second later, builds the page
 * address from the stored init config and session token and loads it. The page calls androidPay on
 * the bridge, and the call is handled on the UI thread only while the WebView's current host
 * matches the host of payUrl. The JSON payload is then routed by its cate field to a payment
 * activity, to a payment dialog, or to an in-WebView load whose client passes Alipay URLs to the
 * Alipay SDK.
 */
package app.pages

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.FragmentPageBuyBinding
import app.pay.PayDialog
import app.session.KvStore
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.base.BindBaseFragment
import com.tt.txjsq.entity.PayEntity
import com.tt.txjsq.page.PayPageActivity

class BuyFragment : BindBaseFragment<FragmentPageBuyBinding>(R.layout.fragment_page_buy) {


    override fun initView() {
        initWebView()
        binding.webView.setBackgroundColor(0) // 设置背景色

        // The load is posted 1000 ms later, so payUrl stays empty until then and any bridge call
        // made before it fails the host check.
        ThreadUtils.runOnUiThreadDelayed({
            loadPayUrl()
        }, 1000)
    }

    /**
     * Holds the full page address, token included; isPayUrlPageShown compares the WebView's host
     * against the host of this value.
     */
    private var payUrl: String = ""
    private fun loadPayUrl() {
        // The suffix is always appended. For example, a config payUrl of P and a session of S give
        // "P?token=S&oem=xuanfeng2_vivo".
        val payUrl = KvStore.getInit().payUrl.plus("?token=${KvStore.getSession()}&oem=xuanfeng2_vivo")
        if (payUrl.isNotEmpty()) {
            this.payUrl = payUrl
        }
        loadPayUrlPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.settings.apply {
            // JavaScript must be on for the page to run and to reach the bridge added below.
            javaScriptEnabled = true

            allowFileAccess = true // 设置允许访问文件数据

            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // Appends the marker to the default user agent, so every request from this WebView
            // carries it.
            userAgentString += "(MDAPP)"
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.settings.loadsImagesAutomatically = true // 支持自动加载图片
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        // Exposes JsPayBridge to the page as window.AndroidAliPay, so the page calls
        // AndroidAliPay.androidPay(json).
        binding.webView.addJavascriptInterface(JsPayBridge(), "AndroidAliPay")

        // 监听手机返回按钮，使其触发H5的返回事件
        binding.webView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Only the first key-down of a back press navigates the page back. When
                        // there is no history, false is returned and back reaches the activity.
                        if (event.repeatCount == 0) {
                            if (binding.webView.canGoBack()) {
                                binding.webView.goBack()
                                return@setOnKeyListener true
                            }
                        }
                    }
                }
            }
            false
        }

    }


    private fun loadPayUrlPage() {
        // 日志中不输出 token
        LogUtils.d("套餐购买连接：${payUrl.substringBefore('?')}")

        // The WebView keeps its default client until loadPayPage installs PayWebViewClient.
        binding.webView.loadUrl(payUrl)
    }

    class PayWebViewClient(url: String) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(
            view: WebView, url: String
        ): Boolean {
            // Returning true cancels navigation to any non-http scheme.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true
            }
            // 如果开发者拦截到该请求为支付请求，则直接调起支付
            val payTask = PayTask(ActivityUtils.getTopActivity())
            // The SDK reports whether it took the URL as an Alipay request, and it delivers the
            // result later through the callback.
            val intercepted = payTask.payInterceptorWithUrl(url, true) { model ->
                // 支付结果返回，商户处理自己的逻辑
                onH5PayResult(view, model)
            }
            // 如果返回true，则表示支付宝已经拦截了该请求并且会调用支付结果回调；否则开发者通过返回码判断标志当前非支付宝支付请求
            if (!intercepted) {
                // 如果没有支持的协议，则走商户的页面加载逻辑
                view.loadUrl(url)
            }
            // Always true, so the WebView never navigates by itself; the SDK handles the URL, or
            // it is loaded explicitly above.
            return true
        }

        companion object {
            private fun onH5PayResult(
                view: WebView,
                model: H5PayResultModel
            ) {
                val returnUrl = model.returnUrl
                if (!TextUtils.isEmpty(returnUrl)) {
                    // WebView calls must run on the UI thread, so the return page is posted there
                    // through the top activity.
                    ActivityUtils.getTopActivity().runOnUiThread { loadReturnUrl(view, returnUrl) }
                }
            }

            private fun loadReturnUrl(view: WebView, url: String) {
                view.loadUrl(url)
            }
        }
    }

    private fun loadPayPage(url: String) {
        LogUtils.d("ssssssssss", url)
        ThreadUtils.runOnUiThread {
            // From now on, every navigation in this WebView goes through PayWebViewClient.
            binding.webView.webViewClient = PayWebViewClient(url)
            binding.webView.loadUrl(url)

        }
    }

    private fun isPayUrlPageShown(): Boolean {
        val expectedHost = Uri.parse(payUrl).host
        val currentHost = binding.webView.url?.let { Uri.parse(it).host }
        // The hosts are compared ignoring case. A null current URL, or a payUrl without a host,
        // gives false.
        return !expectedHost.isNullOrEmpty() && expectedHost.equals(currentHost, ignoreCase = true)
    }

    private fun startAlipay(url: String) {
        PayDialog.Builder(ActivityUtils.getTopActivity()).apply {
            setText(url)
            // "9000" means success and "6001" means cancelled; any other code shows failure.
            setCallback { code, msg, _ ->
                if (code == "9000") {
                    ToastUtils.showShort("支付成功")
                } else if (code == "6001") {
                    ToastUtils.showShort("支付取消")
                } else {
                    ToastUtils.showShort("支付失败")
                }
            }
            setCancelable(true)
        }.show()
    }

    inner class JsPayBridge {
        @JavascriptInterface
        fun androidPay(msg: String) {
            // JavascriptInterface methods run on a WebView background thread, so this moves to the
            // UI thread before reading binding.webView.url.
            ThreadUtils.runOnUiThread {
                if (isPayUrlPageShown()) {
                    handlePay(msg)
                }
            }
        }

        private fun handlePay(msg: String) {
            val payEntity = Gson().fromJson(msg, PayEntity::class.java)
            LogUtils.d(payEntity.toString())
            // Overwrites whatever title the page sent.
            payEntity.title = "会员支付"
            // A cate value other than the three listed does nothing beyond logging.
            when (payEntity.cate) {
                "wap" -> {
                    if (payEntity.payType == "alipay") {
                        PayPageActivity.start(ActivityUtils.getTopActivity(), payEntity)
                    } else {
                        PayPageActivity.start(ActivityUtils.getTopActivity(), payEntity)
                    }
                }

                "app" -> {
                    startAlipay(payEntity.url)
                }

                "alipay" -> {
                    loadPayPage(payEntity.url)
                }
            }

            LogUtils.d("test", payEntity.toString())
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * Hands over an empty arguments Bundle; the fragment reads nothing from it.
         */
        fun newInstance(): BuyFragment {
            val args = Bundle()

            val fragment = BuyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
