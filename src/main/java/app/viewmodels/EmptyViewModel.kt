/*
 * A view model with no state of its own, serving as a LoadingComponent on the given scope.
 */
package app.viewmodels

import app.components3.LoadingComponent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class EmptyViewModel(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), LoadingComponent
