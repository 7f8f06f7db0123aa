/*
 * A list screen's Compose state: a back button and a list view model, both with wildcard content
 * types.
 */
package app.boardingpass

import app.destinations.ComposeState
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl

interface ListScreenViewModel : ComposeState {
    val backButton: VMDButtonViewModel<*>

    val itemList: VMDListViewModelImpl<*>
}
