package app.home.ui

import app.home.content.ContentItem

// Key of the item at the given index
internal class IndexedItemContent(
    private val itemContent: (Int, ContentItem) -> Any,
    private val items: List<ContentItem>
) : (Int) -> Any {
    /**
     * An index outside items throws before itemContent is called.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent(index, item)
    }
}
