/*
 * A coroutine context element holding one mutable active flag that starts false.
 */
package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SupervisedContextElement : AbstractCoroutineContextElement(SupervisedContextElement) {

    companion object Key : CoroutineContext.Key<SupervisedContextElement>

    /**
     * Because this is a var on a context element, every coroutine whose context holds this same
     * instance sees the same value.
     */
    var active: Boolean = false
}
