package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.http.LoadingView
import com.tt.txjsq.entity.ApiResponse
import kotlinx.coroutines.launch

/**
 * What to do with a request's answer: [onSuccess] with its data, [onFailed] with its code and message.
 */
class ResultListener<T> {
    var onSuccess: (T?) -> Unit = {}
    var onFailed: (code: Int, msg: String?) -> Unit = { _, _ -> }
}

/**
 * Runs [request] in this owner's lifecycle scope and hands its answer to the listener built by [listener].
 */
fun <T> LifecycleOwner.launchAndCollect(
    request: suspend () -> ApiResponse<T>,
    listener: ResultListener<T>.() -> Unit
) {
    val result = ResultListener<T>().apply(listener)
    lifecycleScope.launch {
        val response = request()
        if (response.isSuccess()) {
            result.onSuccess(response.data)
        } else {
            result.onFailed(response.code, response.message)
        }
    }
}

/**
 * As [launchAndCollect], showing this view's loading indicator while the request runs.
 */
fun <T> LoadingView.launchWithLoadingAndCollect(
    request: suspend () -> ApiResponse<T>,
    listener: ResultListener<T>.() -> Unit
) {
    showLoading()
    launchAndCollect({
        try {
            request()
        } finally {
            dismissLoading()
        }
    }, listener)
}
