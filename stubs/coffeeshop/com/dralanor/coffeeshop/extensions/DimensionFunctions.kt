// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): dp to pixels, as a call.
package com.dralanor.coffeeshop.extensions

fun Int.getDpToPx(): Int = dpToPx
