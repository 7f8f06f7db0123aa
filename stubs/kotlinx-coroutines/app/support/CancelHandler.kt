// Stand-in for kotlinx.coroutines' internals: CancelHandler.
package app.support

/**
 * Written from its one user ([CompletedState], which keeps one): the handler a cancellable continuation runs when it is
 * cancelled (kotlinx.coroutines' internal `CancelHandler`, which has no visible form).
 */
fun interface CancelHandler {
    fun invoke(cause: Throwable?)
}
