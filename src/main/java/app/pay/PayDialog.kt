package app.pay

import android.app.Activity
import app.dialog.LoadingDialog
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils

/**
 * Pays an order through Alipay off the main thread, showing a dialog meanwhile, and calls back on
 * the main thread with the result status, the memo and the result.
 */
class PayDialog {

    class Builder(private val activity: Activity) {
        private var orderInfo = ""
        private var cancelable = true
        private var callback: (code: String?, msg: String?, result: String?) -> Unit = { _, _, _ -> }

        fun setText(orderInfo: String) {
            this.orderInfo = orderInfo
        }

        fun setCallback(callback: (code: String?, msg: String?, result: String?) -> Unit) {
            this.callback = callback
        }

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun show() {
            val dialog = LoadingDialog(activity).withMessage("支付中...").withCancelable(cancelable)
            dialog.show()
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {
                override fun doInBackground(): Map<String, String> = PayTask(activity).payV2(orderInfo, true)

                override fun onSuccess(result: Map<String, String>) {
                    dialog.dismiss()
                    callback(result["resultStatus"], result["memo"], result["result"])
                }
            })
        }
    }
}
