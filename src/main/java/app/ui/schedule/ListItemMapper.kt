/*
 * Function that treats its argument as an index into items, then transforms that item.
 */
package app.ui.schedule

class ListItemMapper<T, out R>(val transform: (T) -> R, val items: List<T>) :  (Any?) -> R {
    override fun invoke(t: Any?): R = transform(items[(t as Number).toInt()])
}
