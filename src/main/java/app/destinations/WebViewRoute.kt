/*
 * A ScreenRoute that carries Excursion data, an optional close Action and a reset Action. Its name
 * reads Webview, while toString prints WebView.
 */
package app.destinations

import app.actions.Action
import app.webview.Excursion

data class WebViewRoute(
    val data: Excursion,
    val closeAction: Action? = null,
    override val resetBlock: Action,
) : ScreenRoute {
    override val name: String = "Webview"

    override fun toString(): String =
        "WebView(data=$data, closeAction=$closeAction, resetBlock=$resetBlock)"

    companion object
}
