/*
 * When invoked, emits true into owner.isKeypadHidden, the opposite of MuteOffEmitter.
 */
package app.voip

import kotlinx.coroutines.CoroutineScope

class MuteOnEmitter(
    private val owner: VoipCallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.isKeypadHidden.emit(true)
    }
}
