package app.newsletter

import app.viewmodel.InfoDialog
import app.viewmodel.NavigationData
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.extensions.h_2
import kotlinx.coroutines.CoroutineScope

/**
 * The title is shown uppercased. The message is used exactly as given in the navigation data.
 */
class InfoDialogViewModel(
    navigationData: NavigationData,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), InfoDialog {
    val title: VMDTextViewModelImpl = text(navigationData.title.uppercase())
    val message: VMDTextViewModelImpl = text(navigationData.message)
    val closeButton: VMDButtonViewModelImpl = h_2.j(this, closeAction)
}
