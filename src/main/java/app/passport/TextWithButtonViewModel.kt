/*
 * Pairs a text view model with a button that shows text-and-image content, and inherits
 * collapsible error handling with the error flag initially off.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.CoroutineScope

internal class TextWithButtonViewModel(
    val type: VMDTextViewModel,
    val field: VMDButtonViewModel<VMDTextImagePairContent>,
    coroutineScope: CoroutineScope
) : CollapsibleErrorViewModel(
    errorInitialValue = false,
    coroutineScope = coroutineScope
)
