/*
 * Maps an index to indexedAction(index, items[index]); an out-of-range index throws.
 */
package app.caltarix.detail

class IndexedItemInvoker<T>(
    val indexedAction: (Int, T) -> Any,
    val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return indexedAction(index, item)
    }
}
