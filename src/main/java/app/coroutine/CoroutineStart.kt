/*
 * Starts coroutines through their context's interceptor in cancellable mode, and hands any
 * exception thrown while starting to a completion continuation rather than to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 经拦截器以可取消方式恢复该续体;失败时将异常交给[fatalCompletion]
 */
internal fun Continuation<Unit>.resumeCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWith(Result.failure(e))
    }
}

/**
 * 创建协程并经其调度器以可取消方式启动;出错时以异常完成[completion]
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is built without interception and then wrapped by the context's
        // dispatcher, so its body runs only when that dispatcher schedules it; onCancellation is
        // passed on to the cancellable resume.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}
