package app.webview

/** A page to open: its url and, for links out of the app, the query the privacy policy adds on exit. */
data class Excursion(val url: String, val privacyPolicyParams: String? = null)
