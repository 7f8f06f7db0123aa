/*
 * A view model that hands each event block unchanged to the onRefresh function supplied at
 * construction.
 */
package app.caltarix

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class RefreshableViewModel(
    private val onRefresh: (() -> Unit) -> Unit,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(
    coroutineScope

),
    ViewModelEffect {

    override fun handleEvent(event: () -> Unit) {
        onRefresh.invoke(event)
    }

}
