// Stand-in for kotlinx.coroutines' internals: ScopeCoroutine, UndispatchedCoroutine, UndispatchedMarker.
package app.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Written for ContextUtils (nowhere in the first commit): the shapes of kotlinx-coroutines' internal
// ScopeCoroutine, UndispatchedCoroutine and UndispatchedMarker (not public API), with only the members it calls.
// No kotlinx coroutine is one of these, so ContextUtils.updateUndispatchedCaller finds none and returns null.
interface ScopeCoroutine : CoroutineStackFrame

interface UndispatchedCoroutine : ScopeCoroutine {
    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)
}

object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*> get() = this
}
