/*
 * Collects every EditText nested under a view group, depth-first in child order, recursing into
 * each child ViewGroup; an empty group yields an empty list.
 */
package com.jaldedor.airtransat.extensions

import android.view.ViewGroup
import android.widget.EditText

fun ViewGroup.getEditTexts(): List<EditText> {
    val allEditTexts = mutableListOf<EditText>()
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is EditText) allEditTexts.add(view)
        else if (view is ViewGroup) {
            allEditTexts.addAll(view.getEditTexts())
        }
    }
    return allEditTexts
}
