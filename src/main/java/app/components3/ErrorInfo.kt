package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** An error block: its icon, its message and its retry button. */
interface ErrorInfo : VMDViewModel {
    val icon: VMDImageViewModel
    val text: VMDTextViewModel
    val button: VMDButtonViewModel<*>
}
