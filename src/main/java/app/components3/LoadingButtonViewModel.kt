/*
 * Abstract button view model over any VMDContent. It takes a scope and default content, and each
 * subclass supplies isLoading.
 */
package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import kotlinx.coroutines.CoroutineScope

abstract class LoadingButtonViewModel(
    coroutineScope: CoroutineScope,
    defaultContent: VMDContent,
) : VMDButtonViewModelImpl<VMDContent>(coroutineScope, defaultContent) {
    abstract val isLoading: Boolean
}
