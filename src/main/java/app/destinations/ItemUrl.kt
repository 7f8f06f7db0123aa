/*
 * Wraps a URL string so that equality and hashing depend only on the url value.
 */
package app.destinations

class ItemUrl(
    val url: String,
) {
    override fun equals(other: Any?): Boolean = other is ItemUrl && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ItemUrl(url=$url)"
}
