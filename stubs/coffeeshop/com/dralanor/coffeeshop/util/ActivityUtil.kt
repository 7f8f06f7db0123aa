// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): activity checks.
package com.dralanor.coffeeshop.util

import android.app.Activity
import android.os.Build
import android.util.TypedValue

object ActivityUtil {
    /** Android 8.0 refuses a fixed orientation for a translucent or floating activity. */
    @JvmStatic
    fun canSafelySetRequestedOrientation(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return true
        val value = TypedValue()
        val translucent = activity.theme.resolveAttribute(android.R.attr.windowIsTranslucent, value, true) && value.data != 0
        val floating = activity.theme.resolveAttribute(android.R.attr.windowIsFloating, value, true) && value.data != 0
        return !translucent && !floating
    }
}
