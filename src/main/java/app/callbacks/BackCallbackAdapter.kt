/*
 * Adapts a stored target to OnBackInvokedCallback, dispatching each back event by kind: 0 calls
 * handleBackInvoked on a MaterialBackHandler, 1 invokes a no-argument function, 2 does nothing,
 * and any other kind runs a Runnable.
 */
package app.callbacks

import android.window.OnBackInvokedCallback
import com.google.android.material.motion.MaterialBackHandler

class BackCallbackAdapter(target: Any, kind: Int) : OnBackInvokedCallback {

    private val target = target
    private val kind = kind

    override fun onBackInvoked() {
        val kind = this.kind
        val target = this.target
        // A target whose type does not match its kind fails with ClassCastException.
        when (kind) {
            1 -> {
                (target as Function0<*>).invoke()
            }
            // Kind 2 (appcompat's AppCompatDelegateImpl.onBackPressed, not public) waits in
            // src/parked/java/app/callbacks/BackCallbackAdapterParked.kt (parked).
            2 -> Unit
            0 -> {
                (target as MaterialBackHandler).handleBackInvoked()
            }
            else -> {
                (target as Runnable).run()
            }
        }
    }
}
