/*
 * Holds app-wide settings in a singleton. Fields keep their defaults until initOptions fills most
 * of them from resources and package info, and after that any code can read or overwrite them.
 * getVersion can load sdkVersion by itself when initOptions has not run.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.content.pm.PackageManager
import com.welroria.blueboxife.R

object BBOptions {
    var appVersion = ""
    var sdkVersion = ""
    var blueboxFullURL = ""
    var blueboxProtocol = ""
    var blueboxURL = ""
    var blueboxUsername = ""
    var blueboxPassword = ""
    var displayProvisionContentError = false
    var headphoneCheck = false
    var isInit = false
    var isExitConfirmation = true
    var isStandalone = false
    var launchedExternally = false
    var isUat = false
    var deviceProvisioned = false
    var isVideoBackSoftbutton = false

    /**
     * Nested holder for play-log values; nothing in this object assigns them.
     */
    object playlogDetails {
        var flightNumber = ""
        var flightID = ""
        var currentFilename = ""
        var flightToken = ""
        var currentNavpath = ""
    }

    fun initOptions(context: Context) {
        isInit = true

        blueboxProtocol = context.resources.getString(R.string.bluebox_protocol)
        blueboxURL = context.resources.getString(R.string.bluebox_url)
        // Plain concatenation, with nothing inserted between the two resource strings.
        blueboxFullURL = blueboxProtocol + blueboxURL

        blueboxUsername = context.resources.getString(R.string.bb_webview_user)
        blueboxPassword = context.resources.getString(R.string.bb_webview_password)
        isUat = context.resources.getBoolean(R.bool.bb_is_uat)
        headphoneCheck = context.resources.getBoolean(R.bool.bb_headphone_check)
        isExitConfirmation = context.resources.getBoolean(R.bool.bb_exit_confirmation)
        isVideoBackSoftbutton = context.resources.getBoolean(R.bool.bb_video_back_softbutton)

        try {
            // A null versionName or a missing package leaves appVersion at its previous value,
            // which is empty on the first run.
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: appVersion
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        sdkVersion = context.getString(R.string.sdk_version)
    }

    fun getVersion(context: Context): String {
        // Loads the resource only while the value is still empty; otherwise it returns whatever
        // initOptions or a caller stored.
        if (sdkVersion == "") {
            val releaseName = context.getString(R.string.sdk_version)
            sdkVersion = releaseName
        }
        return sdkVersion
    }

}
