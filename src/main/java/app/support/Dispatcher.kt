/*
 * Base for continuation interceptors that run blocks through an abstract dispatch. It registers
 * under ContinuationInterceptor with a polymorphic key, so a context lookup by either
 * ContinuationInterceptor or Dispatcher.Key finds it. limitedParallelism wraps the dispatcher in a
 * LimitedDispatcher.
 */
package app.support

import dispatch.LimitedDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Defaults to dispatch, so subclasses override it only to route internal blocks another way.
     */
    open fun dispatchInternal(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Unconfined dispatchers never ask for dispatch; every other dispatcher always
        // does.
        return this !is UnconfinedDispatcher
    }

    /**
     * checkParallelism runs before wrapping, so rejected counts never reach LimitedDispatcher.
     */
    open fun limitedParallelism(parallelism: Int, name: String?): Dispatcher {
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism, name)
    }

    /**
     * Polymorphic lookup lets Dispatcher.Key resolve this element, not just
     * ContinuationInterceptor; minusKey removes it under either key.
     */
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return getPolymorphicElement(key)
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }

    override fun toString(): String {
        return "${javaClass.getSimpleName()}@${SupportUtils.identityHashHex(this)}"
    }

    /**
     * The cast lambda yields null for interceptors that are not Dispatchers, so such contexts
     * report no Dispatcher.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor,
        { it as? Dispatcher }
    )
}
