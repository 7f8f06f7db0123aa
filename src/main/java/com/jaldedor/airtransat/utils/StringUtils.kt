/*
 * Applies bold styling to the first case-insensitive match of a substring within a text.
 */
package com.jaldedor.airtransat.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan

import com.jaldedor.airtransat.R

object StringUtils {

    fun applyBoldness(to: String, fromText: String, context: Context): SpannableStringBuilder {
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(fromText)

        // Matching ignores case, so "paris" matches "PARIS" and the original casing of the text is
        // kept.
        if (fromText.contains(to, true)) {
            val indexOfText = fromText.indexOf(to, 0, true)
            // Only the first match gets the span. For example, "Gate" in "Your gate is B12" covers
            // characters 5 up to 9, and the font comes from a string resource.
            spannableString.setSpan(
                TypefaceSpan(context.getString(R.string.font_opensans_bold)),
                indexOfText,
                indexOfText + to.length,
                0
            )
        }

        return spannableString
    }
}
