/*
 * Function that looks up items by a numeric index argument, then applies transform.
 */
package app.ui.schedule

internal class IndexedListItemMapper<out R>(
    private val transform: (Any?) -> R,
    private val items: List<Any?>
) : (Any?) -> R {
    override fun invoke(p1: Any?): R = transform(items[(p1 as Number).toInt()])
}
