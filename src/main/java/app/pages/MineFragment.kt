/*
 * Shows the signed-in account's ID, phone number and membership, and opens the other account
 * pages. The user is fetched through AccountViewModel on every onResume and whenever true is
 * posted on the "update_info" event. A successful fetch saves the user to KvStore, fills the views
 * and sets userEntity, which the real-name item reads. Logout clears the session, starts the login
 * page and finishes all activities; the buy button only posts on the "TO_BUY" event.
 */
package app.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentPageMineBinding
import app.dialog.DialogBuilder
import app.session.KvStore
import app.viewmodel.AccountViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.base.BindBaseFragment
import com.tt.txjsq.entity.UserEntity
import com.tt.txjsq.page.AboutPageActivity
import com.tt.txjsq.page.CancelPageActivity
import com.tt.txjsq.page.LoginPageActivity
import com.tt.txjsq.page.OrderPageActivity
import com.tt.txjsq.page.dialog.RealNameDialog
import util.launchAndCollect

class MineFragment : BindBaseFragment<FragmentPageMineBinding>(R.layout.fragment_page_mine) {


    /**
     * Set only by showUser, so it stays uninitialized until a load succeeds.
     */
    private lateinit var userEntity: UserEntity

    private val viewModel: AccountViewModel by viewModels()

    override fun initData() {
        // The observer is tied to this fragment's view and removed when the view is destroyed.
        // Only a true value reloads the user; false is ignored.
        LiveEventBus.get("update_info", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                loadUser()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadUser()
    }

    /**
     * Failures are ignored, which leaves the previous values on screen.
     */
    private fun loadUser() {
        launchAndCollect({
            viewModel.loadUser()
        }) {
            onSuccess = {
                KvStore.setUser(it!!)
                showUser(it)
            }
            onFailed = { code, msg -> }
        }
    }

    private fun showUser(user: UserEntity) {
        userEntity = user
        binding.tvId.text = "ID:" + user.id
        // mobile must be non-null here; an empty string hides the phone row.
        binding.tvPhone.visibility = if (user.mobile!!.isEmpty()) View.GONE else View.VISIBLE
        binding.tvPhone.text = user.mobile
        // Only vip == 1 counts as a member; any other value shows the non-member text and prompt.
        binding.tvVipStatus.text = if (user.vip == 1) "会员用户" else "非会员"
        binding.tvExpire.text = if (user.vip == 1) "有效期：${user.expire_date}" else "尚未开通，开通畅享加速！"
    }

    override fun initView() {
        // Pushes the top bar below the status bar by adding its height as a top margin.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar)
        binding.itemAbout.setOnClickListener {
            ActivityUtils.startActivity(AboutPageActivity::class.java)
        }
        binding.itemRealName.setOnClickListener {
            // userEntity is set only in showUser, so a tap before a successful load does nothing. A
            // nonzero real means the account is already verified.
            if (!::userEntity.isInitialized) return@setOnClickListener
            if (userEntity.real != 0) {
                ToastUtils.showShort("您的账号已经实名")
            } else {
                // The dialog cannot be dismissed by tapping outside it, and it shares this
                // fragment's viewModel.
                DialogBuilder.Builder(requireContext()).cancelable(false)
                    .content(RealNameDialog(requireContext(), viewModel)).show()
            }
        }

        binding.itemOrder.setOnClickListener {
            ActivityUtils.startActivity(OrderPageActivity::class.java)
        }
        binding.itemLogout.setOnClickListener {
            // logout runs only when the user confirms.
            DialogBuilder.Builder(context).confirm("提示", "确定退出登录吗？") {
                logout()
            }.show()
        }

        binding.itemCancel.setOnClickListener {
            ActivityUtils.startActivity(CancelPageActivity::class.java)
        }
        binding.btnBuy.setOnClickListener {
            // Posts 1 on "TO_BUY" for whichever observer handles it; this fragment does nothing
            // else.
            LiveEventBus.get<Int>("TO_BUY").post(1)
        }
    }

    private fun logout() {
        // The stored session is cleared before the login page opens.
        KvStore.clearSession()
        ActivityUtils.startActivity(LoginPageActivity::class.java)
        ActivityUtils.finishAllActivities()
    }

    companion object {
        fun newInstance(): MineFragment {
            val args = Bundle()

            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
