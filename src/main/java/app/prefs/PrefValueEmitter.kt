/*
 * Zero-argument callback that rereads the boolean preference and offers it with trySend, which
 * never suspends; a value the channel cannot take is dropped.
 */
package app.prefs

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.ProducerScope
import proto.encoding.api.PrefsWrapper
import proto.encoding.api.SharedPrefsStore

class PrefValueEmitter(
    private val collector: ProducerScope<Boolean>,
    private val prefs: PrefsWrapper,
    private val key: String,
    private val defaultValue: Any?,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        collector.trySend((prefs as SharedPrefsStore).getBoolean(key, defaultValue as Boolean))
    }
}
