// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): dp to pixels.
package com.dralanor.coffeeshop.extensions

import android.content.res.Resources

val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
