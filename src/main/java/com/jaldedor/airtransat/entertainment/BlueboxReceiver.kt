/*
 * Broadcast receiver that, on any broadcast it receives, asks the given launcher to retry its
 * connection and passes the Boolean result to the callback. It does nothing when the launcher is
 * null.
 */
package com.jaldedor.airtransat.entertainment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.welroria.blueboxife.BlueboxLauncher

class BlueboxReceiver(private val blueboxLauncher: BlueboxLauncher?, private val connectionCallback: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        blueboxLauncher?.tryConnection(connectionCallback)
    }
}
