package com.jaldedor.airtransat.common.transition

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.view.View

/** Shared-element entry that grows target from the tapped view, painted with the start colour and corner radius. */
object MorphTransform {
    @JvmStatic
    fun setup(activity: Activity, target: View, startColor: Int, startCornerRadius: Int) {
        if (target.background == null) target.background = GradientDrawable().apply { setColor(startColor); cornerRadius = startCornerRadius.toFloat() }
        activity.window.sharedElementEnterTransition = ChangeBounds().addTarget(target)
        activity.window.sharedElementReturnTransition = ChangeBounds().addTarget(target)
    }
}
