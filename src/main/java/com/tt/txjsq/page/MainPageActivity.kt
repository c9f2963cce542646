/*
 * Sets up the three-page pager with a matching tab bar and starts the startup requests. A listener
 * on each side keeps the tab and pager positions in step, and posts on TO_BUY move to the purchase
 * page. loadStart stores init data and stores each successful session the view model emits. It
 * triggers automatic sign-in only when no valid session exists, and offers an update when the
 * server reports a newer version.
 */
package com.tt.txjsq.page

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainBinding
import app.pages.BuyFragment
import app.pages.MineFragment
import app.pages.SpeedFragment
import app.session.KvStore
import app.viewmodel.AccountViewModel
import com.blankj.utilcode.util.AppUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.page.dialog.UpdateDialog
import kotlinx.coroutines.launch
import ui.pager.FragmentListAdapter
import util.launchAndCollect

/**
 * The launcher: speed, member purchase and mine tabs over a ViewPager2.
 */
class MainPageActivity : AppCompatActivity() {

    private lateinit var binding: MainBinding
    private val viewModel by viewModels<AccountViewModel>()

    /**
     * Adapts a title and two icon resources to the tab bar's entry type.
     */
    private class Tab(val title: String, val selectedIcon: Int, val unselectedIcon: Int) : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = selectedIcon
        override fun getTabUnselectedIcon() = unselectedIcon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_page)
        binding.viewPager.adapter = FragmentListAdapter(
            this, listOf(SpeedFragment.newInstance(), BuyFragment.newInstance(), MineFragment.newInstance())
        )
        // Tab order must match the fragment list, so index 1 is the purchase page in both.
        binding.tabLayout.setTabData(
            arrayListOf(
                Tab("加速", R.mipmap.home_select, R.mipmap.home_unselect),
                Tab("会员购买", R.mipmap.vip_select, R.mipmap.vip_unselect),
                Tab("我的", R.mipmap.mine_select, R.mipmap.mine_unselect)
            )
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
        // Whatever value is posted, the pager moves to index 1; the observer ends with this
        // activity's lifecycle.
        LiveEventBus.get<Int>("TO_BUY").observe(this) { binding.viewPager.currentItem = 1 }
        loadStart()
    }

    private fun loadStart() {
        launchAndCollect({ viewModel.loadInit() }) {
            onSuccess = { KvStore.setInit(it!!) }
        }
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives; failed emissions are ignored, and
            // data!! throws on a success without data.
            viewModel.sessionFlow.collect {
                if (it.isSuccess()) {
                    KvStore.setSession(it.data!!.token)
                }
            }
        }
        if (!KvStore.isSessionValid()) {
            lifecycleScope.launch { viewModel.autoLogin() }
        }
        launchAndCollect({ viewModel.checkUp() }) {
            onSuccess = {
                if (it!!.versionCode > AppUtils.getAppVersionCode()) {
                    UpdateDialog.newInstance(it).show(supportFragmentManager, "update")
                }
            }
        }
    }
}
