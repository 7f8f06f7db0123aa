/*
 * Function constant that ignores its argument and always returns null.
 */
package app.ui.schedule

object ReturnNullFunction : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? = null
}
