package kotlinx.coroutines

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlinx.coroutines.internal.recoverStackTrace

/**
 * Converts the result to internal state, recovering the stack trace of a failure against [caller].
 */
internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? = fold(
    onSuccess = { it },
    onFailure = { CompletedExceptionally(recoverStackTrace(it, caller)) }
)

/**
 * Converts the result to internal state, attaching cancellation handler if needed.
 */
internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? = fold(
    onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
    onFailure = { CompletedExceptionally(it) }
)

/**
 * Converts internal result state to either result or exception, recovering stack-traces if needed.
 */
internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally)
        /**
         * A failure is unwrapped and its stack trace recovered against uCont. Any other state
         * counts as success and is cast to T unchecked.
         */
        Result.failure(recoverStackTrace(state.cause, uCont))
    else
        Result.success(state as T)
