/*
 * Turns server HTML into an AnnotatedString, rebuilt only when html changes. Only link spans
 * survive, as an underline style plus a "url" annotation. A tap offset is later matched against
 * those annotations.
 */
package htmltext

import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

/** Text the server sends as HTML, in [color] at [fontSize] sp; its links are underlined and a tap on one gives its url to [onLinkClick]. */
@Composable
fun HtmlText(modifier: Modifier, html: String, color: Color, fontSize: Int, onLinkClick: ((String) -> Unit)? = null) {
    val text = remember(html) {
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        buildAnnotatedString {
            // Trailing whitespace is dropped, so the text can be shorter than spanned. That is why
            // the span ends below are clamped.
            append(spanned.toString().trimEnd())
            for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                val start = spanned.getSpanStart(span)
                // For example, a link spanning 10..15 in text trimmed to 12 characters becomes
                // 10..12.
                val end = minOf(spanned.getSpanEnd(span), length)
                // A link lying wholly in the trimmed tail ends up empty or inverted, and is
                // skipped.
                if (start >= end) continue
                addStringAnnotation("url", span.url, start, end)
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
    // A tap outside every link, or with no onLinkClick, does nothing; where links overlap, the
    // first annotation found wins.
    ClickableText(text, modifier, TextStyle(color = color, fontSize = fontSize.sp)) { offset ->
        text.getStringAnnotations("url", offset, offset).firstOrNull()?.let { onLinkClick?.invoke(it.item) }
    }
}
