/*
 * Wraps AlertDialog.Builder in a chainable builder whose show() hands the created dialog back to
 * any Content view, so that view can close its own dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's dialogs: a confirm prompt, or a [Content] view in a dialog.
 */
class DialogBuilder {

    /**
     * A dialog's content view; [dismiss] closes the dialog that shows it.
     */
    abstract class Content(context: Context) : FrameLayout(context) {
        /**
         * Null until Builder.show() sets it, so dismiss() before that does nothing.
         */
        var dialog: Dialog? = null

        fun dismiss() {
            dialog?.dismiss()
        }
    }

    class Builder(context: Context?) {
        /**
         * A null context throws here, at construction.
         */
        private val builder = AlertDialog.Builder(context!!)
        private var content: Content? = null

        fun cancelable(cancelable: Boolean): Builder {
            builder.setCancelable(cancelable)
            return this
        }

        fun content(view: Content): Builder {
            content = view
            builder.setView(view)
            return this
        }

        fun confirm(title: String, msg: String, onConfirm: () -> Unit) = confirm(title, msg, onConfirm, null)

        /**
         * A null onCancel still leaves the negative button in place; tapping it just closes the
         * dialog.
         */
        fun confirm(title: String, msg: String, onConfirm: () -> Unit, onCancel: (() -> Unit)?): Builder {
            builder.setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定") { _, _ -> onConfirm() }
                .setNegativeButton("取消") { _, _ -> onCancel?.invoke() }
            return this
        }

        fun show(): AlertDialog {
            val dialog = builder.show()
            // Set after show() because the dialog exists only then.
            content?.dialog = dialog
            return dialog
        }
    }
}
