// Stand-in for kotlinx-coroutines' private ThreadState (the state its thread-context update folds a context into).
package app.di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// When kotlinx-coroutines enters a context with n thread-context elements it folds the context into this state:
// each element's updateThreadContext result (the value to restore later) and the element itself, in context order.
// DefinitionDispatcher kind 25 is that fold's step.
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<*>>(n)
    // How many elements have been stored so far.
    @JvmField var count = 0
}
