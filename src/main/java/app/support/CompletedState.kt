/*
 * Holds a finished result with an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause; @JvmField exposes each as a plain field, and the
 * data class supplies equality and copy.
 */
package app.support

import kotlin.coroutines.CoroutineContext

data class CompletedState(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((Throwable, Any?, CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    override fun toString(): String {
        return "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, onCancellation=$onCancellation" +
            ", idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
    }
}
