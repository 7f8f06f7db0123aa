/*
 * Converts nullable HTML text into a Spanned, returning an empty SpannedString for null.
 */
package com.jaldedor.airtransat.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString

object HtmlTextUtils {
    fun fromHtml(text: String?): Spanned {
        return text?.let {
            // From API 24 the two-argument form is required; the LEGACY mode keeps the same
            // paragraph handling as the older one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(it)
            }
        } ?: SpannedString("")
    }
}
