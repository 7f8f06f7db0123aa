package app.components3

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How a snackbar card is coloured. */
enum class SnackbarType { ERROR, INFORMATION, INFORMATION_ON_DARK_CONTENT }

/** A snackbar card: icon, title, text, a close button and an optional action button. */
class CardState(
    val title: String, val description: String, val type: SnackbarType, val icon: VMDImageResource,
    val imageButton: VMDButtonViewModel<VMDImageContent>, val button: VMDButtonViewModel<*>? = null
) {
    companion object {
        /** Hands a new card (with [action]'s button, if any) to [onShow], then null after [duration] ms or when its close button is tapped. */
        fun show(title: String, subtitle: String, type: SnackbarType, duration: Long = 4000, coroutineScope: CoroutineScope,
            action: LabelAction? = null, onShow: (CardState?) -> Unit): Job = coroutineScope.launch {
            val close = VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope) { onShow(null) }
            val icon = if (type == SnackbarType.ERROR) IconResource.BANNER_ERROR_ICON else IconResource.INFO_ICON
            onShow(CardState(title, subtitle, type, icon, close, action?.let { VMDComponents.Button.withText(it.label, coroutineScope, it.action) }))
            delay(duration)
            onShow(null)
        }
    }
}
