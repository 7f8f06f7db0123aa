/*
 * Abstract button view model over VMDContent. Its constructor takes content before the scope, the
 * reverse of the base class, and each subclass supplies isSelected.
 */
package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import kotlinx.coroutines.CoroutineScope

abstract class ToggleButtonViewModel(
    content: VMDContent,
    coroutineScope: CoroutineScope
) : VMDButtonViewModelImpl<VMDContent>(coroutineScope, content) {

    abstract val isSelected: Boolean
}
