/*
 * A request to load a URL into a WebView, with optional extra HTTP headers.
 */
package app.webcontent

data class LoadUrl(
    val url: String,
    val additionalHttpHeaders: Map<String, String> = emptyMap()
) : Typed
