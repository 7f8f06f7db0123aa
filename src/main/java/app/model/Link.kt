/*
 * Declares a link as two non-null strings, a title and a url.
 */
package app.model

interface Link {
    val title: String
    val url: String
}
