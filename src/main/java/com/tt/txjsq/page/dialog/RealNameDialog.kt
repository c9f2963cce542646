package com.tt.txjsq.page.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import app.dialog.DialogBuilder
import app.viewmodel.AccountViewModel
import com.blankj.utilcode.util.ToastUtils
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import util.launchAndCollect

/**
 * Real-name verification: name, ID number, phone and the SMS code sent to it. On success posts true
 * on update_info and closes.
 */
class RealNameDialog(context: Context, private val viewModel: AccountViewModel) : DialogBuilder.Content(context) {

    init {
        inflate(context, R.layout.dialog_real_name, this)
        val owner = context as LifecycleOwner
        val name = findViewById<EditText>(R.id.et_name)
        val idNumber = findViewById<EditText>(R.id.et_name_code)
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_send).setOnClickListener {
            val mobile = phone.text.toString().trim()
            if (mobile.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            owner.launchAndCollect({ viewModel.sendSms(mobile) }) {
                onSuccess = { ToastUtils.showShort("验证码已发送") }
                onFailed = { _, msg -> ToastUtils.showShort(msg) }
            }
        }
        findViewById<View>(R.id.tv_dialog_confirm).setOnClickListener {
            val values = listOf(name, idNumber, phone, code).map { it.text.toString().trim() }
            if (values.any { it.isEmpty() }) {
                ToastUtils.showShort("请填写完整信息")
                return@setOnClickListener
            }
            owner.launchAndCollect({ viewModel.realName(values[2], values[3], values[0], values[1]) }) {
                onSuccess = {
                    LiveEventBus.get<Boolean>("update_info").post(true)
                    dismiss()
                }
                onFailed = { _, msg -> ToastUtils.showShort(msg) }
            }
        }
    }
}
