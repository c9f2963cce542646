/*
 * Runs suspend blocks on the calling thread up to their first suspension, without going through a
 * dispatcher. startCoroutineUndispatched applies the completion's thread context around the start
 * and delivers an immediate value or exception to the completion itself. runDirect instead
 * finalises a ScopeCoroutine with the block's result and returns that result to its own caller, or
 * COROUTINE_SUSPENDED when the block or its children are still running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 在当前线程上立即启动协程直到第一个暂停点,
 * 其结果或异常直接传递给[completion]
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val probedCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context: CoroutineContext = completion.context
        // The context's thread-local elements apply only during the synchronous start, and finally
        // restores them even when the block throws.
        val oldState = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspended, it resumes probedCompletion itself later, so only a value returned
    // directly is delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probedCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * 在当前线程上立即执行[block]并以其结果完成[scope]
 * @param scope 要完成的协程
 * @param receiver 执行块时的接收者
 * @param block 要执行的挂起块
 * @return 挂起或等待子协程时为[COROUTINE_SUSPENDED],否则为结果
 */
internal fun <T, R> runDirect(
    scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
): Any? {
    val result: Any? = try { // 启动函数
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        // A synchronous throw becomes an exceptional state, so it goes through makeCompletingOnce
        // like any other result.
        CompletedExceptionally(e, handled = false)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> when (val state = scope.makeCompletingOnce(result)) {
            // Running children delay the scope's completion, so the caller suspends; an
            // exceptional final state is rethrown to the caller instead of being returned.
            COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            is CompletedExceptionally -> throw state.cause
            else -> state.unboxState()
        }
    }
}
