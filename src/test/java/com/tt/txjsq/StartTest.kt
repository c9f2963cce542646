/*
 * Robolectric tests of the launcher screen and its data bindings. The first starts the stub server
 * and the main activity through launchMain, then checks the three-tab pager, the resumed speed
 * page, the init data and the update dialog. It saves a screenshot under target, posts TO_BUY and
 * expects the pager and tab bar on page 1. The second inflates a line row and the node-list page
 * on an activity that was never started, and checks the bound title and the view ids.
 */
package com.tt.txjsq

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.LineItemBinding
import app.binding.MainBinding
import app.binding.NodeListBinding
import app.pages.SpeedFragment
import app.session.KvStore
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.entity.LineInfoEntity
import com.tt.txjsq.page.MainPageActivity
import com.tt.txjsq.page.dialog.UpdateDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOpensMainScreenSignsInAndOffersUpdate() {
        val activity = launchMain()
        val root = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<MainBinding>(root)!!
        // launchMain waits only for the session, so this also waits for the fragment tagged update
        // to be added before the asserts read it.
        waitFor { KvStore.isSessionValid() && activity.supportFragmentManager.findFragmentByTag("update") != null }
        assertEquals(3, binding.tabLayout.tabCount)
        assertEquals(0, binding.viewPager.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SpeedFragment && it.isResumed })
        // The stub server builds payUrl from its own address, so this value holds only while the
        // server listens on port 8765.
        assertEquals("http://127.0.0.1:8765/pay", KvStore.getInit().payUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("update") is UpdateDialog)

        println("Main screen shows: " + texts(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        LiveEventBus.get<Int>("TO_BUY").post(1)
        waitFor { binding.viewPager.currentItem == 1 }
        assertEquals(1, binding.tabLayout.currentTab)
    }

    @Test
    fun bindingsMapRowsAndIncludedTitleBar() {
        // get() without setup() runs no lifecycle, so the activity serves only as an inflation
        // context and nothing signs in.
        val activity = Robolectric.buildActivity(MainPageActivity::class.java).get()
        val inflater = LayoutInflater.from(activity)
        val row = DataBindingUtil.inflate<LineItemBinding>(inflater, R.layout.item_line, null, false)
        row.setLineInfo(LineInfoEntity(1, "香港 01", "127.0.0.1", "1080"))
        row.executePendingBindings()
        assertEquals("香港 01", row.nodeTitle.text.toString())

        val page = DataBindingUtil.inflate<NodeListBinding>(inflater, R.layout.activity_line_page, null, false)
        assertEquals(R.id.iv_title_back, page.titleBar.backButton.id)
        assertEquals(R.id.rv_node_list, page.nodeRecycler.id)
    }
}
