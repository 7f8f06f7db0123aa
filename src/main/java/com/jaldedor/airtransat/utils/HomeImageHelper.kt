/*
 * Maps numeric image ids to trip header drawables. It offers a random id among the four generic
 * headers and a fixed id for the Canada header.
 */
package com.jaldedor.airtransat.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.jaldedor.airtransat.R

import java.util.Random

object HomeImageHelper {

    private const val HEADER_IMAGE_1 = 1
    private const val HEADER_IMAGE_2 = 2
    private const val HEADER_IMAGE_3 = 3
    private const val HEADER_IMAGE_4 = 4
    const val canadaImageId = 5

    /**
     * A new value on every read: nextInt(4) returns 0 to 3, so the result is 1 to 4 and never
     * canadaImageId.
     */
    val randomImageId: Int
        get() = Random().nextInt(4) + 1

    fun imageForImageId(imageId: Int, context: Context): Drawable {
        // Any unknown id, such as 0 or 6, falls back to the first header image.
        val resId: Int = when (imageId) {
            HEADER_IMAGE_1 -> R.drawable.trip_header_image_1
            HEADER_IMAGE_2 -> R.drawable.trip_header_image_2
            HEADER_IMAGE_3 -> R.drawable.trip_header_image_3
            HEADER_IMAGE_4 -> R.drawable.trip_header_image_4
            canadaImageId -> R.drawable.trip_header_image_canada
            else -> R.drawable.trip_header_image_1
        }
        return context.resources.getDrawable(resId)
    }

}
