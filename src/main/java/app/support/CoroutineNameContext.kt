/*
 * A coroutine context element that carries a name string under its own companion key.
 */
package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class CoroutineNameContext(
    val name: String
) : AbstractCoroutineContextElement(CoroutineNameContext) {

    companion object Key : CoroutineContext.Key<CoroutineNameContext>

    /**
     * Prints as CoroutineName(name) instead of the default data class form.
     */
    override fun toString(): String = "CoroutineName($name)"
}
