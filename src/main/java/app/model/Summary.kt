/*
 * Exposes a summary's title, description and untyped bullet and step lists.
 */
package app.model

interface Summary {
    val bullets: List<*>
    val steps: List<*>
    val description: String
    val title: String
}
