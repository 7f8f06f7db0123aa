package app.viewmodels

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import kotlinx.coroutines.CoroutineScope

/** The app's base text field. */
open class AppTextFieldViewModel(coroutineScope: CoroutineScope) : VMDTextFieldViewModelImpl(coroutineScope)
