/*
 * Toggles mute: asks the active call for the inverse of isMuted, then emits the state the call
 * reports.
 */
package app.voip

import kotlinx.coroutines.CoroutineScope

internal class MuteToggleAction(
    private val viewModel: VoipCallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope)
    {
        val currentMuteState = viewModel.isMuted
        var newMuteState = !currentMuteState.value
        // Stays false when there is no active call, so the flow reports unmuted.
        var finalState = false

        viewModel.voipCall.activeCall?.also {
            it.mute(newMuteState)
            finalState = it.isMuted
        }

        currentMuteState.emit(finalState)
    }
}
