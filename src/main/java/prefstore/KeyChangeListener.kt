package prefstore

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref
import proto.encoding.api.SharedPrefsStore

/** Written (nowhere in the first commit): runs [onChange] when [key]'s stored value differs from the last one seen. */
class KeyChangeListener(private val key: String, private val store: SharedPrefsStore, private val previousValue: Ref.ObjectRef<Any?>,
    private val onChange: () -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
        val value = store.preferences.all[key]
        if (changedKey == key && value != previousValue.element) { previousValue.element = value; onChange() }
    }
}

/** A registered preference listener, to be removed when its flow ends. */
interface PrefsSubscription
