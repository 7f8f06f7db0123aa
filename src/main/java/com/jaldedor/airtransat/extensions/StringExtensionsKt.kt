/*
 * Attaches a span over the first occurrence of a placeholder string, returning the original text
 * unchanged when the placeholder is absent.
 */
package com.jaldedor.airtransat.extensions

import android.text.Spannable
import android.text.SpannableString

fun CharSequence.replacePlaceholderWithSpan(span: Any, placeholder: String): CharSequence {
    // The placeholder text itself stays in the result; for "Tap X here" with placeholder "X" the
    // span covers indices 4 to 5.
    return findAnyOf(listOf(placeholder))
        ?.let { (startIndex, _) ->
            createSpannableString(this, startIndex, startIndex + placeholder.length, span)
        } ?: this
}

private fun createSpannableString(text: CharSequence, startIndex: Int, endIndex: Int, span: Any, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
  // valueOf returns the same object when the text is already a SpannableString, so the span may
  // land on the caller's instance.
  val spannableString = SpannableString.valueOf(text)

  spannableString.setSpan(span, startIndex, endIndex, flags)
  return spannableString
}
