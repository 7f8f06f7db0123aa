/*
 * Holds the icon, title and message for a row item whose identifier is always "empty", printed as
 * Empty.
 */
package notificationcenter

import app.imageresources.IconResource

data class EmptyItem(
    val icon: IconResource,
    val title: String,
    val message: String
) : RowItem {
    override val identifier: String = "empty"

    override fun toString(): String = "Empty(icon=$icon, title=$title, message=$message)"
}
