package app.consent

/**
 * Reads the item at the given index (failing for an index out of range) and yields no value.
 */
class ListIndexProbe(val items: List<*>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val i = (arg as Number).toInt()
        // The item is discarded. Only the index check matters, so an out-of-range index throws.
        items[i]
        return null
    }
}
