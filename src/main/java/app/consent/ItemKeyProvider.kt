/*
 * Indexes items, so an out-of-range index throws, then always returns null.
 */
package app.consent

class ItemKeyProvider(
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
