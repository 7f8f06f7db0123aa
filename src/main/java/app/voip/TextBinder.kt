/*
 * Binds a text view model chosen by kind. Kind 0 binds it to a localized flow of owner.callState,
 * and every other kind binds it to a localized flow of owner.isMuted. An argument that is not a
 * VMDTextViewModelImpl fails the cast.
 */
package app.voip

import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

class TextBinder(
    private val kind: Int,
    private val owner: VoipCallViewModel,
    private val i18n: I18n
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> (arg as VMDTextViewModelImpl).bindText(LocalizedTextFlow(owner.callState, i18n))
            else -> (arg as VMDTextViewModelImpl).bindText(LocalizedLabelFlow(owner.isMuted, i18n))
        }
    }

}
