/*
 * Pairs a label text view model with a button view model whose content is text.
 */
package app.viewmodels.components

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

data class LabelTappableValue(val label: VMDTextViewModel, val value: VMDButtonViewModel<VMDTextContent>)
