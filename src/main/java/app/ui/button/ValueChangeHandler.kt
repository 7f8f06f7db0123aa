/*
 * Forwards each new text value to the view model's onValueChange; both kind branches make the same
 * call, so kind does not change the result.
 */
package app.ui.button

import app.components3.ViewModelText

class ValueChangeHandler(@JvmField val viewModel: ViewModelText, @JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                viewModel.onValueChange(value)
            }

            else -> {
                viewModel.onValueChange(value)
            }
        }
    }
}
