/*
 * Returns indexedAction(index, item) for the item at index in items, which is stored as passed.
 */
package app.caltarix.detail

class IndexedItemMapper<T>(
    val indexedAction: (Int, T) -> Any,
    items: List<T>,
) : (Int) -> Any {
    val items: List<T> = items

    override fun invoke(index: Int): Any {
        val item = items.get(index)
        return indexedAction.invoke(index, item)
    }
}
