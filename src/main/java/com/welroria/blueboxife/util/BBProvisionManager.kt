/*
 * Starts a Widevine provisioning attempt against the configured server URL. It records the outcome
 * in BBOptions.deviceProvisioned, judged from the error the DRM session manager reports.
 * attemptProvision builds an HTTP callback and a session manager, attaches a listener on the
 * current thread's Handler, and then forces provisioning; the listener is added first so that its
 * result is captured. The companion shows a one-time alert when provisioning has failed.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.welroria.blueboxife.R
import com.welroria.blueboxife.util.bb_exoplayer.upstream.DefaultHttpDataSourceFactory
import com.welroria.blueboxife.util.bb_exoplayer.util.Util
import com.welroria.blueboxife.util.exoplayeroverride.DefaultDrmSessionManager
import com.welroria.blueboxife.util.exoplayeroverride.HttpMediaDrmCallback
import org.jetbrains.anko.alert

class BBProvisionManager(var context: Context) {

    companion object {
        /**
         * This flag is shared across the process: once it is set, later calls show nothing, and no
         * code here clears it.
         */
        var errorShown = false
        fun showProvisionError(context: Context) {
            if (!errorShown) {
                errorShown = true
                context.alert {
                    title = context.getString(R.string.bb_alert_title_device_not_provisioned)
                    message = context.getString(R.string.bb_alert_message_device_not_provisioned)
                    positiveButton(android.R.string.ok) { dialog ->
                        dialog.dismiss()
                    }
                }.show()
            }
        }
    }

    fun attemptProvision() {
        // Options are loaded first because the callback below reads blueboxFullURL.
        if (!BBOptions.isInit) {
            BBOptions.initOptions(context)
        }
        try {
            val dataHttpSourceFactory =
                DefaultHttpDataSourceFactory(Util.getUserAgent(context, "bbcontenthandlerlib"))
            val drmCallback = HttpMediaDrmCallback(BBOptions.blueboxFullURL, dataHttpSourceFactory)
            val drmSessionManager = DefaultDrmSessionManager
                .newWidevineInstance(
                    drmCallback, null
                )
            drmSessionManager.addListener(Handler(), object : DrmEventListener {
                override fun onDrmSessionManagerError(error: Exception?) {
                    super.onDrmSessionManagerError(error)
                    // A null error or message becomes the text "null", which matches neither
                    // phrase, so it falls through to the SDK check.
                    if (error?.message.toString().contains("Unable to connect")) {
                        BBOptions.deviceProvisioned = false
                    } else if (error?.message.toString().contains("Failed to get key")) {
                        BBOptions.deviceProvisioned = true
                    } else {
                        // Any other error counts as provisioned only below Android O.
                        BBOptions.deviceProvisioned = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    }
                }
            })
            drmSessionManager.attemptForceProvision(Looper.myLooper(), drmCallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
