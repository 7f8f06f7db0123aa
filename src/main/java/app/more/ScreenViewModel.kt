package app.more

import app.more.content.MoreItemContent
import app.components3.CardState
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

/** What the More screen draws: its title, its rows and its snackbar card. */
abstract class ScreenViewModel(coroutineScope: CoroutineScope) : VMDLifecycleViewModelImpl(coroutineScope) {
    abstract val titleText: VMDTextViewModel
    abstract val items: List<MoreItemContent>

    /** The snackbar card shown over the list (the no-e-mail error), null once it closes. */
    var snackbar: CardState? by emit(null, this, coroutineScope)
}
