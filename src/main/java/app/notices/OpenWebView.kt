/*
 * A notification action giving a page title and the URL to load.
 */
package app.notices

data class OpenWebView(
    val title: String,
    val url: String,
) : NotificationAction
