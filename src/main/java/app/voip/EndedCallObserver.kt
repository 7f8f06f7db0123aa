/*
 * Passes callState through MappingFlow with an equals-ENDED predicate and collects the results
 * with a CallActionHandler built with 0.
 */
package app.voip

import app.call.CallStatus

class EndedCallObserver(
    private val viewModel: VoipCallViewModel,
) {
    suspend fun run() {
        MappingFlow(viewModel.callState) { it == CallStatus.ENDED }
            .collect(CallActionHandler(0, viewModel))
    }
}
