package app.di3

import effects.Disposable
import navigation.NavigationHost
import navigation.NavigationListener
import navigation.NavigationStore

class ListenerDisposable(
    val store: NavigationStore,
    val listener: NavigationListener
) : Disposable {

    /**
     * Reverses the add done by ListenerAttachCoroutine on the same store.
     */
    override fun dispose() {
        val host: NavigationHost = store
        host.listeners.remove(listener)
    }
}
