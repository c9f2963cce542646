package com.tt.txjsq

import android.webkit.WebView
import app.pages.BuyFragment
import app.session.KvStore
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.page.PayPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyFragmentTest {

    private fun pay(bridge: Any, cate: String, url: String) {
        bridge.javaClass.getMethod("androidPay", String::class.java)
            .invoke(bridge, """{"cate":"$cate","payType":"alipay","title":"月卡","url":"$url"}""")
        waitFor { true }
    }

    @Test
    fun payPageLoadsWithSessionAndTheBridgeRoutesEachPayment() {
        val activity = launchMain()
        LiveEventBus.get<Int>("TO_BUY").post(1)
        waitFor { activity.supportFragmentManager.fragments.any { it is BuyFragment } }
        val webView = activity.findViewById<WebView>(R.id.webView)
        val payUrl = "http://127.0.0.1:8765/pay?token=${KvStore.getSession()}&oem=xuanfeng2_vivo"
        waitFor { shadowOf(webView).lastLoadedUrl == payUrl }
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidAliPay")

        pay(bridge, "wap", "http://127.0.0.1:8765/pay/wap")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PayPageActivity::class.java.name, started.component!!.className)
        val payPage = Robolectric.buildActivity(PayPageActivity::class.java, started).setup().get()
        val page = payPage.findViewById<WebView>(R.id.web_html_notice)
        assertEquals("会员支付", payPage.findViewById<android.widget.TextView>(R.id.tv_title_txt).text)
        assertEquals("http://127.0.0.1:8765/pay/wap", shadowOf(page).lastLoadedUrl)

        pay(bridge, "app", "app_id=1&biz_content=month")
        waitFor { lastToast() == "支付取消" }

        pay(bridge, "alipay", "http://127.0.0.1:8765/pay/h5")
        assertTrue(shadowOf(webView).webViewClient is BuyFragment.PayWebViewClient)
        assertEquals("http://127.0.0.1:8765/pay/h5", shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "alipays://platformapi/startApp"))
        assertEquals("http://127.0.0.1:8765/pay/h5", shadowOf(webView).lastLoadedUrl)

        webView.loadUrl("http://localhost:8765/pay/h5")
        pay(bridge, "wap", "http://127.0.0.1:8765/pay/wap")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
