/*
 * Checks for, requests and sends the user to settings for the notification permission of one
 * activity. Every method treats devices below Android 13 (API 33) as granted, since
 * POST_NOTIFICATIONS is only a runtime permission from that level.
 */
package com.jaldedor.airtransat.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jaldedor.airtransat.R

class PermissionManager(private val activity: AppCompatActivity) {

    companion object {
        private const val NOTIFICATIONS_PERMISSION_CODE = 105
    }

    fun isNotificationPermissionGranted(): Boolean {
        // On older versions notifications need no runtime grant, so the check reports true.
        return if (buildVersionAtLeastT()) {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun requestNotificationPermission() {
        if (!isNotificationPermissionGranted()) {
            // The result comes back to the activity's onRequestPermissionsResult tagged with
            // request code 105.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATIONS_PERMISSION_CODE
            )
        }
    }

    fun openSettingsNotificationDialog() {
        // Does nothing below API 33; on API 33 and above it opens this app's own notification
        // settings page, found through its package name.
        if (buildVersionAtLeastT()) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.notifications_permission_alert_message)
                .setPositiveButton(R.string.notifications_permission_alert_open_settings) { _, _ ->
                    activity.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * TIRAMISU is API 33.
     */
    private fun buildVersionAtLeastT() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
