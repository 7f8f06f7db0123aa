package app.ui.common

import android.view.KeyEvent

/**
 * A wrapper class for [KeyEvent].
 *
 * Two wrappers are equal when their wrapped [nativeKeyEvent]s are equal.
 *
 * @param nativeKeyEvent The [KeyEvent] object to be wrapped.
 */
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Compares only the wrapped events, so two wrappers around equal events are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is KeyEventWrapper) {
            val otherNativeKeyEvent = other.nativeKeyEvent
            nativeKeyEvent == otherNativeKeyEvent
        } else {
            false
        }
    }

    /**
     * Hashes only the wrapped event, keeping hash codes consistent with equals.
     */
    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
