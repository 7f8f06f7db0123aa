/*
 * Sets the activity window's status bar colour and, on request, adds the light-status-bar flag;
 * both steps run only on API 23 (M) and newer.
 */
package com.jaldedor.airtransat.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

fun Activity.setupStatusBar(
    statusBarColor: Int = Color.BLACK,
    isLightStatusBar: Boolean = false
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.statusBarColor = statusBarColor
        if (isLightStatusBar) {
            // The flag is OR-ed into the existing bits so other system UI flags stay set; passing
            // false never clears a light flag that is already set.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }
}
