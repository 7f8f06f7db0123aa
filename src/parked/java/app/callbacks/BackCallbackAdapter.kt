package app.callbacks

import C5.b_2
import android.window.OnBackInvokedCallback
import i.w_2

/**
 * The kind decides which type the target is cast to and how it is called on back.
 */
class BackCallbackAdapter(target: Any, kind: Int) : OnBackInvokedCallback {

    private val target = target
    private val kind = kind

    override fun onBackInvoked() {
        val kind = this.kind
        val target = this.target
        // Any kind other than 0, 1 or 2 runs the target as a Runnable. A target of the wrong type
        // throws ClassCastException here.
        when (kind) {
            1 -> {
                (target as Function0<*>).invoke()
            }
            2 -> {
                (target as w_2).D()
            }
            0 -> {
                (target as b_2).c()
            }
            else -> {
                (target as Runnable).run()
            }
        }
    }
}
