package app.voip

/** What the functional-consent sheet answers: consent given, or closed. */
sealed class WebViewAction {
    object Accept : WebViewAction()
    object CloseScreen : WebViewAction()
}
