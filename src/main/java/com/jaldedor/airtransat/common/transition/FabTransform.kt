package com.jaldedor.airtransat.common.transition

import android.app.Activity
import android.transition.ChangeBounds
import android.view.View

/** Shared-element entry from a floating action button: used when the starting screen passed the button's colour. */
object FabTransform {
    const val EXTRA_FAB_COLOR = "EXTRA_FAB_COLOR"

    @JvmStatic
    fun setup(activity: Activity, target: View): Boolean {
        if (!activity.intent.hasExtra(EXTRA_FAB_COLOR)) return false
        target.transitionName = target.transitionName ?: "fab"
        activity.window.sharedElementEnterTransition = ChangeBounds().addTarget(target)
        activity.window.sharedElementReturnTransition = ChangeBounds().addTarget(target)
        return true
    }
}
