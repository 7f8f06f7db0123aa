/*
 * Acts as a keyboard action callback that first tells the ViewModelText handler the return key was
 * tapped. It then forwards to one KeyboardActions callback chosen by index: 0 done, 1 go, 2 next,
 * 3 previous, 4 search, and any other value send. A null callback is skipped, but the handler call
 * still happens.
 */
package app.text3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import app.components3.ViewModelText

class KeyboardActionsHandler(
    @JvmField val handler: ViewModelText,
    @JvmField val actions: KeyboardActions,
    @JvmField val index: Int
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (index) {
            0 -> {
                handler.onReturnKeyTap()
                actions.onDone?.invoke(scope)
            }

            1 -> {
                handler.onReturnKeyTap()
                actions.onGo?.invoke(scope)
            }

            2 -> {
                handler.onReturnKeyTap()
                actions.onNext?.invoke(scope)
            }

            3 -> {
                handler.onReturnKeyTap()
                actions.onPrevious?.invoke(scope)
            }

            4 -> {
                handler.onReturnKeyTap()
                actions.onSearch?.invoke(scope)
            }

            else -> {
                handler.onReturnKeyTap()
                actions.onSend?.invoke(scope)
            }
        }
    }
}
