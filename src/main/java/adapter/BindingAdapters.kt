/*
 * Sets a TextView's text; @JvmStatic makes it a plain static method for Java callers.
 */
package adapter

import android.widget.TextView

object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
