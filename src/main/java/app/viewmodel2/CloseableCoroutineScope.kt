package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Lets a coroutine scope be stored among AutoCloseables; closing cancels its context with
 * a null cause.
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Reuses the given scope's context, so this scope shares that scope's context.
     */
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext.cancel(null)
    }
}
