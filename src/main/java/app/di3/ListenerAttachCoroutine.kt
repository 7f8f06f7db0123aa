package app.di3

import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import kotlinx.coroutines.CoroutineScope

/**
 * create and invoke both build a fresh instance with the same store and listener.
 */
fun ListenerAttachCoroutine(
    store: NavController,
    listener: OnDestinationChangedListener
): suspend CoroutineScope.() -> Unit = {
    // The body never suspends, so this runs it to the end before returning Unit.
    // ListenerDisposable removes the listener from this same list.
    // Notify the new listener of the current destination right away (the navigator does it on adding).
    store.addOnDestinationChangedListener(listener)
}
