/*
 * Gives a button view model a string identifier as an IdentifiableButton; data-class equality
 * compares both fields.
 */
package app.viewmodels

import app.components3.IdentifiableButton
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

data class IdentifiableButtonViewModelWrapper(
    override val identifier: String,
    val button: VMDButtonViewModel<VMDContent>
) : IdentifiableButton()
