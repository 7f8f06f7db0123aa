/*
 * Describes one link by title, target URL, icon and link type.
 */
package app.notices

import app.models.types.IconType
import app.models.types.LinkType

data class LinkItem(
    val title: String,
    val url: String,
    val icon: IconType,
    val type: LinkType,
)
