// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): resource look-ups from a context, fragment or view.
package com.dralanor.coffeeshop.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.resColor(id: Int): Int = ContextCompat.getColor(this, id)
fun Context.resDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
fun Context.resDimen(id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.resColor(id: Int): Int = requireContext().resColor(id)
fun Fragment.resDrawable(id: Int): Drawable? = requireContext().resDrawable(id)
fun Fragment.resDimen(id: Int): Int = requireContext().resDimen(id)
fun View.resColor(id: Int): Int = context.resColor(id)
fun View.resDrawable(id: Int): Drawable? = context.resDrawable(id)
fun View.resDimen(id: Int): Int = context.resDimen(id)
