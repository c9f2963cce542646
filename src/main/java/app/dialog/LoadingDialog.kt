/*
 * A loading dialog whose message and cancel flag are set through chained builder methods. Both
 * values are applied only in onCreate, so they must be set before the dialog is first shown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.hkyl.xfjsqrj.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    private var messageView: TextView? = null
    /**
     * This text is shown when withMessage is never called.
     */
    private var message: String = "请稍等..."
    private var cancelable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_loading)
        messageView = findViewById(R.id.tv_msg)
        messageView!!.text = message
        setCancelable(cancelable)
    }

    fun withCancelable(canCancel: Boolean): LoadingDialog {
        this.cancelable = canCancel
        return this
    }

    fun withMessage(msg: String): LoadingDialog {
        this.message = msg
        return this
    }

}
