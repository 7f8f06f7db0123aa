/*
 * Looks up the item at an index and passes the index and item to itemContent; an out-of-range
 * index throws.
 */
package app.consent

class IndexedItemContent(
    private val itemContent: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent(index, item)
    }
}
