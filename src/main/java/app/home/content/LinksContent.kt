/*
 * Home item wrapping a chip list of links under a fixed identifier.
 */
package app.home.content

import app.content.ChipListViewModel

data class LinksContent(val links: ChipListViewModel) : ContentItem {
    override val identifier: String
        get() = "LinksContent"
}
