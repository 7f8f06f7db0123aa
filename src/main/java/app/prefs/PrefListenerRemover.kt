/*
 * Zero-argument callback that unregisters a preference change listener when invoked.
 */
package app.prefs

import kotlin.jvm.internal.Lambda
import prefstore.PrefsSubscription
import proto.encoding.api.SharedPrefsStore

class PrefListenerRemover(
    private val subscription: PrefsSubscription,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the subscription is a ListenerHandle.
        val handle = subscription as SharedPrefsStore.ListenerHandle
        handle.preferences.unregisterOnSharedPreferenceChangeListener(handle.listener)
    }
}
