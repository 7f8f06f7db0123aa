package com.jaldedor.airtransat.binding

import android.widget.ImageView

import com.jaldedor.airtransat.core.viewmodel.components.ScaleType

/**
 * Adding a ScaleType value breaks compilation until it is mapped here.
 */
internal fun ScaleType.mapScaleType(): ImageView.ScaleType =
    when (this) {
        ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
        ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
    }
