package app.viewmodel2

import app.support.CoroutineScope
import com.lansano.otpublishers.headless.Internal.Preferences.f_2
import kotlin.coroutines.CoroutineContext

/**
 * Lets a coroutine scope be stored among AutoCloseables; closing passes its context to f_2.j with
 * a null second argument.
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Reuses the given scope's context, so this scope shares that scope's context.
     */
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        f_2.j(coroutineContext, null)
    }
}
