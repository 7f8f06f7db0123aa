// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): small view and value helpers.
package com.dralanor.coffeeshop.extensions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** True only when the value is true (null counts as false). */
fun Boolean?.check(): Boolean = this == true

fun TextView.setDrawableRight(drawableId: Int) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], ContextCompat.getDrawable(context, drawableId), d[3])
}

fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
