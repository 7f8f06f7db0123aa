package app.caltarix.detail

// Looks the item up and reports no content type for it
class ListIndexChecker<T>(
    items: List<T>,
) : (Int) -> Any? {
    val items: List<T> = items

    /**
     * The lookup makes an out-of-range index throw, even though the result is always null.
     */
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
