/*
 * Handles values collected from a flow. Kind 0 logs a closing analytics event with the trip code
 * and cancels the flow. Every other kind treats the value as an access token and starts an
 * outgoing Twilio Voice call to the number in owner.voipCall.
 */
package app.voip

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.addtrip.DestinationFlowAction
import app.trip2.getTripCode
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import kotlinx.coroutines.flow.FlowCollector

class CallActionHandler(
    private val kind: Int,
    private val owner: VoipCallViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                Analytics.logEvent(AnalyticsEvent("call_voip_closed", mapOf("assistance_country" to owner.trip.getTripCode().orEmpty())))
                owner.closeAction(DestinationFlowAction.CANCEL_FLOW)
            }

            else -> {
                val token = value as String
                val voiceCall = owner.voipCall
                val params = mutableMapOf<String, String>()
                params["to"] = voiceCall.number
                // The ext parameter is sent only when an extension is set, so an empty extension
                // is left out of params.
                if (voiceCall.extension.isNotEmpty()) {
                    params["ext"] = voiceCall.extension
                }
                val build = ConnectOptions.Builder(token)
                    .params(params)
                    .build()
                voiceCall.activeCall = Voice.connect(voiceCall.context, build, voiceCall)
            }
        }
    }
}
