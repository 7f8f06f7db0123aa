package app.more

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import kotlinx.coroutines.CoroutineScope

/** One row of the More screen: its icon and text, an optional end icon, and what a tap does. */
data class MoreItemData(
    val icon: VMDImageResource,
    val text: String,
    val endIcon: VMDImageResource? = null,
    val action: Action? = null,
    val imageLinkUrl: Action? = null,
)

/** What the More screen draws: its title and its rows. */
abstract class ScreenViewModel(coroutineScope: CoroutineScope) : VMDLifecycleViewModelImpl(coroutineScope) {
    abstract val titleText: VMDTextViewModel
    abstract val items: List<MoreItemData>
}
