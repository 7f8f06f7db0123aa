package app.consent

/**
 * Maps a list index to [transform] applied to that index and the item at that index.
 */
class IndexedItemMapper2(
    val transform: (Any?, Any?) -> Any?,
    val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // toInt drops any fraction, so 2.7 reads index 2. An index outside items throws.
        val index = (arg as Number).toInt()
        val row = items[index]
        return transform(index, row)
    }
}
