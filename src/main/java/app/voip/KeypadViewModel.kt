/*
 * Builds a phone keypad as four rows of three text buttons: 1-2-3, 4-5-6, 7-8-9 and *-0-#. Each
 * button passes its own label to onPressNumber. Each row's identifier is its index as a string,
 * from "0" to "3". closeAction is taken as a constructor value and exposed to callers.
 */
package app.voip

import app.voip.api.VoipKeypadViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class KeypadViewModel(
    val onPressNumber: (String) -> Unit,
    coroutineScope: CoroutineScope,
    val closeAction: () -> Unit,
) : VMDViewModelImpl(coroutineScope = coroutineScope), VoipKeypadViewModel {

    val buttons: List<KeypadButtonGroup>

    init {
        val line1 = (1..3).map { makeKeyButton(it.toString()) }
        val line2 = (4..6).map { makeKeyButton(it.toString()) }
        val line3 = (7..9).map { makeKeyButton(it.toString()) }
        val line4 = listOf(makeKeyButton("*"), makeKeyButton("0"), makeKeyButton("#"))

        buttons = listOf(
            KeypadButtonGroup(line1, "0"),
            KeypadButtonGroup(line2, "1"),
            KeypadButtonGroup(line3, "2"),
            KeypadButtonGroup(line4, "3")
        )
    }

    /**
     * Each button captures its own text, so pressing the 0 key calls onPressNumber("0").
     */
    private fun makeKeyButton(text: String): VMDButtonViewModelImpl<VMDTextContent> {
        return VMDComponents.Button.withText(text, coroutineScope) {
                onPressNumber(text) // Appelle le callback avec le chiffre
        }
    }

    companion object {
        /**
         * A ready instance whose callbacks do nothing, exposed to Java as a static field through
         * JvmField.
         */
        @JvmField
        val PREVIEW = KeypadViewModel(
            onPressNumber = {},
            coroutineScope = CoroutineScope(EmptyCoroutineContext),
            closeAction = {}
        )
    }
}
