package app.di3

import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that adds the tab bar's route listener to the navigator (the first commit's suspend lambda over the
 * navigator's listener list, as the public API); ListenerDisposable removes it.
 */
fun ListenerAttachCoroutine(
    store: NavController,
    listener: OnDestinationChangedListener
): suspend CoroutineScope.() -> Unit = {
    // The navigator tells the new listener the current destination right away, as the first commit's body did.
    store.addOnDestinationChangedListener(listener)
}
