/*
 * Pushes one given status into the view model's shared callState flow.
 */
package app.voip

import app.call.CallStatus

class CallStateEmitter(
    private val viewModel: VoipCallViewModel,
    private val state: CallStatus,
) {
    suspend fun run() {
        viewModel.callState.emit(state)
    }
}
