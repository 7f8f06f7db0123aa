/*
 * Undoes the listener registration that ListenerAttachCoroutine makes, removing it from the
 * NavController when Compose disposes this result.
 */
package app.di3

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener

class ListenerDisposable(
    val store: NavController,
    val listener: OnDestinationChangedListener
) : DisposableEffectResult {

    override fun dispose() {
        // After removal, the listener receives no further destination changes.
        store.removeOnDestinationChangedListener(listener)
    }
}
