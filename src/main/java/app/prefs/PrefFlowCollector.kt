/*
 * Streams a boolean preference into a producer scope. It sends the stored value once, then
 * registers a change listener that resends through a PrefValueEmitter. The channel stays open
 * until it closes, when a PrefListenerRemover unregisters that listener.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import prefstore.KeyChangeListener
import proto.encoding.api.PrefsWrapper
import proto.encoding.api.SharedPrefsStore

class PrefFlowCollector(private val scope: ProducerScope<Boolean>, private val prefs: PrefsWrapper, private val key: String, private val defaultValue: Any?) {
    // Sends the current value, then re-sends on every change of the key until the channel is closed.
    suspend fun run() {
        this.scope.send((this.prefs as SharedPrefsStore).getBoolean(this.key, this.defaultValue as Boolean))
        val emitter = PrefValueEmitter(this.scope, this.prefs, this.key, this.defaultValue)
        val store = this.prefs as SharedPrefsStore
        val previousValue = Ref.ObjectRef<Any?>()
        val preferences: SharedPreferences = store.preferences
        previousValue.element = preferences.getAll().get(key)
        val listener = KeyChangeListener(key, store, previousValue, emitter)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val handle = SharedPrefsStore.ListenerHandle(preferences, listener)
        // awaitClose suspends until the channel closes. The handle pairs the same preferences and
        // listener, so closing removes exactly the listener registered above.
        this.scope.awaitClose(PrefListenerRemover(handle))
    }
}
