/*
 * Shows the cancellation screen; the logoff button asks for confirmation, and only a confirmed tap
 * calls the view model.
 */
package com.tt.txjsq.page

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.BasePrivacyBinding
import app.dialog.DialogBuilder
import app.session.KvStore
import app.viewmodel.AccountViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hkyl.xfjsqrj.R
import util.launchAndCollect

/**
 * Account cancellation: deletes the account on the server, then signs out to the login page.
 */
class CancelPageActivity : AppCompatActivity() {

    private lateinit var binding: BasePrivacyBinding
    private val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_page)
        binding.titleBar.titleText.text = "注销账号"
        binding.titleBar.backButton.setOnClickListener { finish() }
        // The close button and the title bar's back button both just finish the page.
        binding.closeButton.setOnClickListener { finish() }
        binding.logoffButton.setOnClickListener {
            DialogBuilder.Builder(this).confirm("提示", "注销后账号将被删除且无法恢复，确定注销吗？", {
                // Nothing reaches the server until the positive button is tapped; the negative
                // button is given no callback.
                launchAndCollect({ viewModel.logout() }) {
                    // The stored session is cleared, the login page is opened and the activity
                    // stack is finished, so no signed-in page stays open.
                    onSuccess = {
                        KvStore.clearSession()
                        ActivityUtils.startActivity(LoginPageActivity::class.java)
                        ActivityUtils.finishAllActivities()
                    }
                    // The failure message from the response is shown as a toast.
                    onFailed = { _, msg -> ToastUtils.showShort(msg) }
                }
            }).show()
        }
    }
}
