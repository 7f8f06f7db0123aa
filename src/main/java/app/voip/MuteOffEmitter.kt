/*
 * When invoked, emits false into owner.isKeypadHidden and does not use the given scope.
 */
package app.voip

import kotlinx.coroutines.CoroutineScope

class MuteOffEmitter(
    private val owner: VoipCallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.isKeypadHidden.emit(false)
    }
}
