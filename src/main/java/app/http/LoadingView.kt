/*
 * Lets a lifecycle-aware screen show and hide its loading indicator.
 */
package app.http

import androidx.lifecycle.LifecycleOwner

interface LoadingView : LifecycleOwner {
    /**
     * 显示加载框
     */
    fun showLoading()

    /**
     * 关闭加载框
     */
    fun dismissLoading()
}
