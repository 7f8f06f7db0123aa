/*
 * Pairs a toggle button view model with a string identifier for identifiable content.
 */
package caltarix.ui

import app.components3.ToggleButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class CaltaRixDateContent(
    val button: ToggleButtonViewModel,
    override val identifier: String
) : VMDIdentifiableContent
