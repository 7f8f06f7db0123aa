@file:JvmName("UrlNavigation")

package app.destinations

import app.actions.Action
import app.webview.Excursion

/**
 * Opens [url] in the in-app web view (the Webview route). [privacyPolicyParams] is the exit query the
 * page adds when it leaves the app; [closeAction] runs when the page is closed. Closing resets the route.
 */
@JvmOverloads
fun MainNavigationDelegate.openUrl(url: String, privacyPolicyParams: String? = null, closeAction: Action? = null) {
    updateRoute(WebViewRoute(Excursion(url, privacyPolicyParams), closeAction, resetBlock = { resetRoute(false) }))
}
