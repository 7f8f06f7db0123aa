/*
 * Turns a broadcast's integer "state" extra into a plugged flag, reports it to onChanged and
 * stores it.
 */
package com.welroria.blueboxife.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BBAudioPlugReceiver(var onChanged: (isPlugged:Boolean) -> Unit) : BroadcastReceiver() {

    var isPlugged = false

    override fun onReceive(context: Context, intent: Intent) {
        val state = intent.extras!!.get("state") as Int
        // Only 0 and 1 count, and other values change nothing; onChanged runs before isPlugged is
        // updated, so it still sees the old value.
        if (state == 0) {
            onChanged(false)
            isPlugged = false
        } else if (state == 1) {
            onChanged(true)
            isPlugged = true
        }
    }
}
