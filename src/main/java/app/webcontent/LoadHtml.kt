/*
 * A request to load an HTML string into a WebView. The encoding defaults to utf-8.
 */
package app.webcontent

data class LoadHtml(
    val html: String,
    val baseUrl: String? = null,
    val mimeType: String? = null,
    val encoding: String? = "utf-8",
    val historyUrl: String? = null
) : Typed
