package app.home.ui

import app.home.content.ContentItem

// Content type of the item at the given index; no item has one
internal class ItemKeyLookup(
    private val items: List<ContentItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexed only so that an out-of-range index still throws. The result is always null.
        items[index]
        return null
    }
}
