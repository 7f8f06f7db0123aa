/*
 * Maps a list index to the factory's result for that item.
 */
package app.lazylist

class ItemIndexMapper(private val itemFactory: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = itemFactory(items[index])
}
