/*
 * Base class for handlers that react to an error or a dismissal. It holds an updateStatus
 * callback.
 */
package app.update

abstract class StatusHandler(val updateStatus: (Any?) -> Unit) {
    abstract fun onError(errorMessage: String)

    abstract fun onDismiss()
}
