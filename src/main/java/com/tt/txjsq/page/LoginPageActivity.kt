/*
 * Reads and checks the sign-in form, then signs in through the view model and stores the returned
 * session token.
 */
package com.tt.txjsq.page

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.LoginBinding
import app.session.KvStore
import app.viewmodel.AccountViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hkyl.xfjsqrj.R
import util.launchAndCollect

/**
 * E-mail and password sign-in; the agreement box must be ticked.
 */
class LoginPageActivity : AppCompatActivity() {

    private lateinit var binding: LoginBinding
    private val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_page)
        binding.loginButtonLayout.setOnClickListener { login() }
    }

    private fun login() {
        // Trimmed first, so input of only spaces counts as empty: "  " becomes "" and triggers the
        // e-mail prompt.
        val email = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        // Checks run in order and stop at the first failure, so at most one toast appears per tap.
        when {
            email.isEmpty() -> ToastUtils.showShort("请输入邮箱")
            password.isEmpty() -> ToastUtils.showShort("请输入密码")
            !binding.loginCheckBox.isChecked -> ToastUtils.showShort("请先同意用户协议和隐私政策")
            else -> launchAndCollect({ viewModel.login(email, password) }) {
                // it!! throws if a success carries no data; the token is stored before the main
                // page opens.
                onSuccess = {
                    KvStore.setSession(it!!.token)
                    if (!ActivityUtils.isActivityExistsInStack(MainPageActivity::class.java)) {
                        ActivityUtils.startActivity(MainPageActivity::class.java)
                    }
                    finish()
                }
                onFailed = { _, msg -> ToastUtils.showShort(msg) }
            }
        }
    }
}
