package app.web

import app.destinations.MainNavigationDelegate
import app.destinations.WebViewRoute
import app.webview.Excursion

/** Opens [url] in the app's web view (the Webview route); closing it resets the route. */
fun MainNavigationDelegate.openWebUrl(url: String) =
    updateRoute(WebViewRoute(Excursion(url), resetBlock = { resetRoute(true) }))
