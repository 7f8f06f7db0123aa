/*
 * Pairs an icon with an optional caption that defaults to null, and compares both by value.
 */
package app.content

import app.imageresources.IconResource

public class TravelerDetailIcon(
    public val icon: IconResource,
    public val text: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelerDetailIcon) return false

        if (icon != other.icon) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // A null caption counts as 0, so an icon with no text hashes from the icon alone.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelerDetailIcon(icon=$icon, text=$text)"
    }
}
