package app.caltarix.detail

// Looks the item up and reports no content type for it
class ListIndexProbe<T>(val items: List<T>) : (Int) -> Any? {
    /**
     * The lookup makes an out-of-range index throw, even though the result is always null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
