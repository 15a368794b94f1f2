package kotlinx.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.internal.ScopeCoroutine

import unnamed.startCoroutineCancellable
import unnamed.startUndispatchedOrReturn

/**
 * Picks a path by how much the context changes; only a dispatcher change pays for a dispatch.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    // compute new context
    val oldContext = uCont.context
    // Elements of context replace those with the same key in the caller's context.
    val newContext = oldContext + context
    // always check for cancellation of new context
    newContext.ensureActive()
    // FAST PATH #1 -- new context is the same as the old one
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
    }
    // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
    if ((newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor])) {
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // There are changes in the context, so this thread needs to be updated
        withCoroutineContext(newContext, null) {
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        }
    }
    // SLOW PATH -- use new dispatcher
    val coroutine = DispatchedCoroutine(newContext, uCont)
    // Linked to the parent before block starts, so cancelling the caller also cancels block.
    coroutine.initParentJob()
    block.startCoroutineCancellable(coroutine, coroutine)
    // Returns the value if block already finished; otherwise the caller suspends until uCont is
    // resumed.
    coroutine.getResult()
}


public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,


    block: suspend CoroutineScope.() -> Unit

): Job {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps block and waits for an explicit start; otherwise it is active at
    // once.
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}


public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,


    block: suspend CoroutineScope.() -> T

): Deferred<T> {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}
