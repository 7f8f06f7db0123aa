package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A label with its value, each a text. */
interface LabelValueComponent : VMDViewModel {
    val label: VMDTextViewModel
    val value: VMDTextViewModel
}
