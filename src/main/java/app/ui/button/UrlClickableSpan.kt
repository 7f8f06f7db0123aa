package app.ui.button

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * @param onUrlClick Action to transfer the url.
 * @param urlSpan Content of the span.
 */
class UrlClickableSpan(val onUrlClick: (String) -> Unit, val urlSpan: URLSpan) : ClickableSpan() {
    /**
     * Hands the wrapped span's URL to onUrlClick; nothing is opened here.
     */
    override fun onClick(widget: View) {
        val url = urlSpan.url
        onUrlClick(url)
    }
}
