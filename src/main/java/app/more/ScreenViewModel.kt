package app.more

import app.actions.Action
import app.components3.CardState
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

/** One row of the More screen: its icon and text, an optional end icon, and what a tap does. */
data class MoreItemData(
    val icon: VMDImageResource,
    val text: String,
    val endIcon: VMDImageResource? = null,
    val action: Action? = null,
    val imageLinkUrl: Action? = null,
)

/** What the More screen draws: its title, its rows and its snackbar card. */
abstract class ScreenViewModel(coroutineScope: CoroutineScope) : VMDLifecycleViewModelImpl(coroutineScope) {
    abstract val titleText: VMDTextViewModel
    abstract val items: List<MoreItemData>

    /** The snackbar card shown over the list (the no-e-mail error), null once it closes. */
    var snackbar: CardState? by emit(null, this, coroutineScope)
}
