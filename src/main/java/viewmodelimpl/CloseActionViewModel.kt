/*
 * A declarative view model, running in the given coroutine scope, that carries a close Action and
 * is CloseAware.
 */
package viewmodelimpl

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import app.consent.CloseAware

class CloseActionViewModel(val closeAction: Action, coroutineScope: CoroutineScope) :
    VMDViewModelImpl(coroutineScope), CloseAware
