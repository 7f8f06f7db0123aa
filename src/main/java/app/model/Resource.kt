/*
 * Extends Item with a Boolean items flag and an optional url.
 */
package app.model

interface Resource : Item {
    val items: Boolean

    val url: String?
}
