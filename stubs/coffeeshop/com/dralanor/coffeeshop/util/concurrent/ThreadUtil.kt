// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): runs work on the main thread, now or after a delay.
package com.dralanor.coffeeshop.util.concurrent

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) = runOnUiThread(runnable, 0)

    @JvmStatic
    fun runOnUiThread(runnable: Runnable, delayMillis: Long) {
        if (delayMillis <= 0 && Looper.myLooper() == Looper.getMainLooper()) runnable.run()
        else handler.postDelayed(runnable, delayMillis)
    }
}
