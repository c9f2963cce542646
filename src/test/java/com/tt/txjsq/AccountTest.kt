package com.tt.txjsq

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pages.MineFragment
import app.session.KvStore
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.http.WxArticleRepository
import com.tt.txjsq.page.AboutPageActivity
import com.tt.txjsq.page.CancelPageActivity
import com.tt.txjsq.page.LoginPageActivity
import com.tt.txjsq.page.OrderPageActivity
import com.tt.txjsq.page.dialog.RealNameDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private fun mine(): MineFragment {
        val activity = launchMain()
        activity.findViewById<ViewPager2>(R.id.nsvp_main_top).currentItem = 2
        waitFor { activity.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    private fun confirmLatest() {
        (ShadowDialog.getShownDialogs().last() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    private fun login(email: String, password: String, agree: Boolean = true): LoginPageActivity {
        val page = Robolectric.buildActivity(LoginPageActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_login_email).setText(email)
        page.findViewById<EditText>(R.id.et_login_password).setText(password)
        page.findViewById<CheckBox>(R.id.cb_login_img).isChecked = agree
        page.findViewById<View>(R.id.rl_login).performClick()
        return page
    }

    @Test
    fun minePageShowsTheUserAndRealNameVerifiesWithTheSentCode() {
        val mine = mine()
        waitFor { mine.binding.tvVipStatus.text == "非会员" }
        assertTrue(mine.binding.tvId.text.startsWith("ID:1"))
        assertEquals(View.GONE, mine.binding.tvPhone.visibility)

        click(mine.binding.itemRealName)
        val dialog = ShadowDialog.getShownDialogs().last() as AlertDialog
        val form = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as RealNameDialog
        form.findViewById<EditText>(R.id.et_name).setText("张三")
        form.findViewById<EditText>(R.id.et_name_code).setText("110101199001011234")
        form.findViewById<EditText>(R.id.et_phone).setText("13900000000")
        form.findViewById<View>(R.id.tv_send).performClick()
        waitFor { lastToast() == "验证码已发送" }
        form.findViewById<EditText>(R.id.et_code).setText("000000x")
        form.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        waitFor { lastToast() == "验证码错误" }
        assertTrue(dialog.isShowing)

        form.findViewById<EditText>(R.id.et_code).setText(server.lastSmsCode("13900000000"))
        form.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        waitFor { mine.binding.tvPhone.text == "13900000000" }
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, mine.binding.tvPhone.visibility)

        mine.binding.itemAbout.performClick()
        assertEquals(AboutPageActivity::class.java.name, nextStarted())
        val about = Robolectric.buildActivity(AboutPageActivity::class.java).setup().get()
        assertEquals("版本号1.0.0", about.findViewById<TextView>(R.id.tv_vis).text)
        mine.binding.btnBuy.performClick()
        waitFor { mine.requireActivity().findViewById<ViewPager2>(R.id.nsvp_main_top).currentItem == 1 }
    }

    @Test
    fun loginRefusesEmptyFieldsUntickedBoxAndWrongPasswordThenStoresTheSession() {
        server
        login("", "123456")
        assertEquals("请输入邮箱", lastToast())
        login("demo@example.com", "123456", agree = false)
        assertEquals("请先同意用户协议和隐私政策", lastToast())
        login("demo@example.com", "654321")
        waitFor { lastToast() == "密码错误" }

        val page = login("demo@example.com", "123456")
        waitFor { page.isFinishing }
        assertTrue(KvStore.isSessionValid())

        val orders = Robolectric.buildActivity(OrderPageActivity::class.java).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.rv_node_list)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(list!!).containsAll(listOf("月卡", "30.0", "季卡", "88.0")))
        assertEquals(1, texts(list).count { it == "月卡" })
    }

    @Test
    fun logoutClearsTheSessionAndCancellationDeletesTheAccount() {
        val mine = mine()
        click(mine.binding.itemLogout)
        confirmLatest()
        assertFalse(KvStore.isSessionValid())
        assertEquals(LoginPageActivity::class.java.name, nextStarted())

        login("leaving@example.com", "secret")
        waitFor { KvStore.isSessionValid() }
        val session = KvStore.getSession()
        val cancel = Robolectric.buildActivity(CancelPageActivity::class.java).setup().get()
        cancel.findViewById<TextView>(R.id.tv_logoff).performClick()
        confirmLatest()
        waitFor { !KvStore.isSessionValid() }
        assertEquals(LoginPageActivity::class.java.name, nextStarted())
        KvStore.setSession(session)
        assertEquals(401, runBlocking { WxArticleRepository().getUser() }.code)

        val again = Robolectric.buildActivity(CancelPageActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tv_close).performClick()
        assertTrue(again.isFinishing)

        // The cancelled account's session loads no user, so a tap on real name does nothing.
        click(mine().binding.itemRealName)
    }
}
