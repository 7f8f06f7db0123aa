/*
 * Maps the mute flag to a localized label for the next action. True gives the unmute string and
 * false gives the mute string.
 */
package app.voip

import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.flow.FlowCollector

class MuteLabelCollector(
    private val upstream: FlowCollector<String>,
    private val i18n: I18n
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val text = if (value) {
            i18n[StringKey.VOIP_CALL_UNMUTE]
        } else {
            i18n[StringKey.VOIP_CALL_MUTE]
        }
        upstream.emit(text)
    }
}
