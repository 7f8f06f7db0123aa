/*
 * Builds and adjusts coroutine contexts. mergeContexts first tests both sides with a fold
 * predicate and falls back to a plain plus when neither matches. newCoroutineContext uses that
 * merge and makes sure the result has an interceptor. updateUndispatchedCaller walks a
 * continuation's caller frames to find an undispatched coroutine and hands it the context and old
 * value to save.
 */
package app.support

import app.di.DefinitionDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers as DispatcherDefaults

object ContextUtils {
    // Plain merge unless either context holds elements that the fold operations rework.
    @Suppress("UNCHECKED_CAST")
    fun mergeContexts(a: CoroutineContext, b: CoroutineContext, checkElements: Boolean): CoroutineContext {
        val aMatches = a.fold(false, DefinitionDispatcher(16) as (Boolean, CoroutineContext.Element) -> Boolean)
        val bMatches = b.fold(false, DefinitionDispatcher(16) as (Boolean, CoroutineContext.Element) -> Boolean)
        if (!aMatches && !bMatches) {
            return a.plus(b)
        }
        var leftover = b
        // Only the folded left side and, when it matched, the refolded right side are combined;
        // plus lets right-hand elements replace left-hand ones with the same key.
        val folded = a.fold<CoroutineContext>(
            EmptyCoroutineContext,
            DefinitionDispatcher(17) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
        )
        if (bMatches) {
            leftover = leftover.fold<CoroutineContext>(
                EmptyCoroutineContext,
                DefinitionDispatcher(18) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
            )
        }
        return folded.plus(leftover)
    }

    /**
     * With a scope context of only a Job and no interceptor, Dispatchers.Default is appended. The
     * identity check skips the append when the merge result is Default itself.
     */
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val combined = mergeContexts(scope.coroutineContext, context, true)
        val default = DispatcherDefaults.Default
        val debug: CoroutineContext = if (combined !== default && combined[ContinuationInterceptor] == null) combined.plus(default) else combined
        return debug
    }

    /**
     * Returns null unless the continuation is a stack frame and the context carries
     * UndispatchedMarker. Only caller frames are tested, never the starting frame, and the walk
     * also stops silently when the chain runs out.
     */
    fun updateUndispatchedCaller(
        continuation: Continuation<*>,
        context: CoroutineContext,
        oldValue: Any?
    ): UndispatchedCoroutine? {
        if (continuation !is CoroutineStackFrame) return null
        if (context[UndispatchedMarker] == null) return null
        var coroutineStackFrame: CoroutineStackFrame = continuation
        var undispatched: UndispatchedCoroutine? = null
        // Walk up the caller frames until a scope boundary or an undispatched coroutine is found.
        while (coroutineStackFrame !is ScopeCoroutine) {
            coroutineStackFrame = coroutineStackFrame.callerFrame ?: break
            if (coroutineStackFrame is UndispatchedCoroutine) {
                undispatched = coroutineStackFrame
                break
            }
        }
        undispatched?.saveThreadContext(context, oldValue)
        return undispatched
    }
}
