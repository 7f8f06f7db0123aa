/*
 * Builds the view model for an informational dialog from navigation data: a title, a message and a
 * close button that runs the caller's action.
 */
package app.newsletter

import app.dialog.MessageDialogViewModel as InfoDialog
import app.viewmodel.NavigationData
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.voip.createCloseButtonViewModel
import kotlinx.coroutines.CoroutineScope

class InfoDialogViewModel(
    navigationData: NavigationData,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), InfoDialog {
    /**
     * The title is upper-cased before display, while the description is shown unchanged.
     */
    val title: VMDTextViewModelImpl = text(navigationData.title.uppercase())
    val message: VMDTextViewModelImpl = text(navigationData.description)
    /**
     * Tapping close only calls the closeAction passed in.
     */
    val closeButton: VMDButtonViewModelImpl<*> = createCloseButtonViewModel(closeAction)
}
