package app.voip

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

/** The close (X) button of a sheet or dialog; a tap runs [action]. */
fun VMDViewModelImpl.createCloseButtonViewModel(action: () -> Unit) =
    VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope, action)
