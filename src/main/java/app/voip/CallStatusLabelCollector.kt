/*
 * Turns each call status into a localized label and forwards it. Ordinals 1 and 2 get the
 * connecting and connected strings, ordinals 0 and 3 get an empty string, and any other ordinal
 * throws.
 */
package app.voip

import app.call.CallStatus
import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.flow.FlowCollector

class CallStatusLabelCollector(
    private val upstream: FlowCollector<String>,
    private val i18n: I18n
) : FlowCollector<CallStatus> {
    override suspend fun emit(value: CallStatus) {
        val text = when (value.ordinal) {
            0 -> ""
            1 -> i18n[StringKey.VOIP_CALL_CONNECTING]
            2 -> i18n[StringKey.VOIP_CALL_CONNECTED]
            3 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        upstream.emit(text)
    }
}
