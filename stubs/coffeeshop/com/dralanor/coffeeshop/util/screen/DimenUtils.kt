// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): dp to pixels for a context.
package com.dralanor.coffeeshop.util.screen

import android.content.Context

object DimenUtils {
    @JvmStatic
    fun getDensityPixels(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
}
