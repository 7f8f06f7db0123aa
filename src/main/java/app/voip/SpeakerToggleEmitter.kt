package app.voip

import kotlinx.coroutines.CoroutineScope

/** Bascule le haut-parleur et publie l'état obtenu. */
class SpeakerToggleEmitter(
    private val owner: VoipCallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // The new value is the opposite of what isOnHold currently holds.
            val willBeOn = !owner.isOnHold.value // Inverse l'état actuel
        owner.voipCall.audioManager.isSpeakerphoneOn = willBeOn
        // Publishes the value read back from the audio manager, not willBeOn, so subscribers see
        // what the device kept.
        owner.isOnHold.emit(owner.voipCall.audioManager.isSpeakerphoneOn)
    }
}
