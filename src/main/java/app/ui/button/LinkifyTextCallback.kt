/*
 * Sets up an Android TextView's size, end ellipsizing, line limit and spanned text. It then
 * replaces each URLSpan with a UrlClickableSpan, so link taps go to onLinkClick instead of the
 * default URL handling.
 */
package app.ui.button

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * @param textSize Text size.
 * @param maxLines Max amount of text lines.
 * @param text Content of the text.
 * @param onLinkClick Callback of clicking the link.
 */
class LinkifyTextCallback(
    private val textSize: Int,
    private val maxLines: Int,
    private val text: Spanned,
    private val onLinkClick: (String) -> Unit,
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {

        val textView = p1
        textView.textSize = textSize.toFloat()
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = maxLines
        textView.text = text

        val callback = onLinkClick
        // Wraps the view's current text as a SpannableStringBuilder so its spans can be swapped.
        val spannable = SpannableStringBuilder.valueOf(textView.text)
        val len = spannable.length
        val spans = spannable.getSpans(0, len, URLSpan::class.java)
        var span: URLSpan
        for (i in spans) {
            span = i
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // The new span covers the URLSpan's exact range. Removing the original afterwards
            // stops it from also reacting to the tap.
            spannable.setSpan(UrlClickableSpan(callback, span), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.removeSpan(span)
        }
        textView.text = spannable
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
