/*
 * The ActionPayload twin of WebViewRoute, with the same fields, the same Webview name and the same
 * rule that resetBlock must be passed by name when closeAction is omitted.
 */
package app.destinations

import app.actions.Action
import app.webview.Excursion

data class WebViewSheet(
    val data: Excursion,
    val closeAction: Action? = null,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String = "Webview"

    override fun toString(): String =
        "WebView(data=$data, closeAction=$closeAction, resetBlock=$resetBlock)"

    companion object
}
