package viewmodelimpl

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.support.B_2
import viewmodel.CloseAware

/**
 * Holds the action to run on close; the scope goes to VMDViewModelImpl.
 */
class CloseActionViewModel(val closeAction: Action, coroutineScope: B_2) :
    VMDViewModelImpl(coroutineScope), CloseAware
