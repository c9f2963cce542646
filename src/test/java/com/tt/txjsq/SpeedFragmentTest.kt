package com.tt.txjsq

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.LoadingDialog
import app.http.ElapsedTimer
import app.pages.SpeedFragment
import app.session.KvStore
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.entity.LineInfoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tt.txjsq.entity.AppInfoBean
import com.tt.txjsq.http.WxArticleRepository
import com.tt.txjsq.page.LinePageActivity
import com.tt.txjsq.page.LoginPageActivity
import com.tt.txjsq.page.MainPageActivity
import com.tt.txjsq.page.dialog.AppListDialog
import com.tt.txjsq.page.dialog.RealNameDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import tun.TunnelEngine

@RunWith(RobolectricTestRunner::class)
class SpeedFragmentTest {

    private fun speedOf(activity: MainPageActivity) =
        activity.supportFragmentManager.fragments.first { it is SpeedFragment } as SpeedFragment

    private fun latestContent() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        ?.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)?.getChildAt(0)

    @Test
    fun choosingALineShowsItAndKeepsItAfterARestart() {
        val speed = speedOf(launchMain())
        click(speed.binding.rlLine)
        assertEquals(LinePageActivity::class.java.name, nextStarted())
        val linePage = Robolectric.buildActivity(LinePageActivity::class.java).setup().get()
        val list = linePage.findViewById<RecyclerView>(R.id.rv_node_list)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { speed.binding.tvLine.text == "日本 01" }
        assertTrue(linePage.isFinishing)

        assertEquals("日本 01", speedOf(launchMain()).binding.tvLine.text)
    }

    @Test
    fun smartModeAsksConsentOnceThenTickedAppsFollowTheList() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; name = "Game" }
        })
        val speed = speedOf(launchMain())
        click(speed.binding.rlSmart)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { latestContent() is AppListDialog }
        assertTrue(KvStore.isAppListAllowed())

        val apps = latestContent()!!.findViewById<RecyclerView>(R.id.rv_smart_no_speed)
        @Suppress("UNCHECKED_CAST")
        val game = (apps.adapter as BaseQuickAdapter<AppInfoBean, *>).data.indexOfFirst { it.packageName == "com.example.game" }
        waitFor { apps.findViewHolderForAdapterPosition(game) != null }
        apps.findViewHolderForAdapterPosition(game)!!.itemView.performClick()
        waitFor { speed.binding.rvApp.adapter!!.itemCount == 1 }
        assertEquals("com.example.game", KvStore.getSpeedAllowedPackages())

        val restarted = speedOf(launchMain())
        waitFor { restarted.binding.rvApp.adapter!!.itemCount == 1 }

        apps.findViewHolderForAdapterPosition(game)!!.itemView.performClick()
        waitFor { speed.binding.rvApp.adapter!!.itemCount == 0 }
        assertEquals("", KvStore.getSpeedAllowedPackages())

        click(speed.binding.rlSmart)
        assertTrue(latestContent() is AppListDialog)
    }

    @Test
    fun toggleRefusesWithoutSessionLineRealNameOrMembership() {
        val activity = launchMain()
        val speed = speedOf(activity)
        val session = KvStore.getSession()
        KvStore.clearSession()
        click(speed.binding.rlSpeed)
        assertEquals(LoginPageActivity::class.java.name, nextStarted())

        KvStore.setSession(session)
        click(speed.binding.rlSpeed)
        assertEquals("请先选择线路", lastToast())

        LiveEventBus.get<LineInfoEntity>("CHOOSE_LINE").post(LineInfoEntity(1, "香港 01", "127.0.0.1", "1080"))
        click(speed.binding.rlSpeed)
        waitFor { latestContent() is RealNameDialog }

        runBlocking {
            val repository = WxArticleRepository()
            repository.sendSms("13800000000")
            repository.realName("13800000000", server.lastSmsCode("13800000000"), "张三", "110101199001011234")
        }
        click(speed.binding.rlSpeed)
        waitFor { lastToast() == "请开通会员" }
        waitFor { activity.findViewById<ViewPager2>(R.id.nsvp_main_top).currentItem == 1 }
    }

    @Test
    fun connectLineStartsTheVpnAndStopReturnsToIdle() {
        val speed = speedOf(launchMain())
        LiveEventBus.get<LineInfoEntity>("CHOOSE_LINE").post(LineInfoEntity(1, "香港 01", "127.0.0.1", "1080"))
        ShadowVpnService.setPrepareResult(null)
        speed.connectLine(1)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog && loading.isShowing)

        waitFor { speed.binding.tvStatus.text == "加速中" }
        assertFalse(loading.isShowing)
        val url = "socks5://user1:pass1@127.0.0.1:1080"
        assertEquals(url, KvStore.getProxyUrl())
        assertTrue(TunnelEngine.isRunning())
        assertEquals(url, TunnelEngine.getProxyUrl())
        assertFalse(ShadowLog.getLogs().any { "pass1" in it.msg })
        val notifications = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        )
        assertNotNull(notifications.getNotification(1))
        val seconds = { speed.binding.tvTime.text.toString().substringAfterLast(": ").toInt() }
        val counted = seconds()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(counted + 2, seconds())

        speed.stopVpn()
        waitFor { speed.binding.tvStatus.text == "点击加速" }
        assertEquals("00 : 00 : 00", speed.binding.tvTime.text)
        assertFalse(TunnelEngine.isRunning())
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun elapsedTimeIsFormattedAsHoursMinutesSeconds() {
        val timer = ElapsedTimer()
        assertEquals("00 : 00 : 00", timer.formatTime(null))
        assertEquals("01 : 02 : 05", timer.formatTime(3725))
    }
}
