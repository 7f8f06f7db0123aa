package app.di3

import coroutines.Continuation
import functions.ComposeFunction2
import lambdas.SuspendLambda
import navigation.NavigationHost
import navigation.NavigationListener
import navigation.NavigationStore
import app.support.CoroutineScope

/**
 * create and invoke both build a fresh instance with the same store and listener.
 */
class ListenerAttachCoroutine(
    val store: NavigationStore,
    val listener: NavigationListener,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), ComposeFunction2 {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ListenerAttachCoroutine(store, listener, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val lambda = create(scope, completion) as ListenerAttachCoroutine
        // The body never suspends, so this runs it to the end before returning Unit.
        lambda.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val host: NavigationHost = store
        // ListenerDisposable removes the listener from this same list.
        host.listeners.add(listener)

        // Notify the new listener of the current destination right away.
        if (host.backStack.isNotEmpty()) {
            val currentEntry = host.backStack.last()
            val destination = currentEntry.destination
            // activate() runs before the callback, and the cast below throws unless the listener
            // is a TabNavigationListener.
            currentEntry.activate()
            (listener as TabNavigationListener).onDestinationChanged(host, destination)
        }
        return Unit
    }
}
