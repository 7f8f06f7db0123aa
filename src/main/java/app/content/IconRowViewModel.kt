/*
 * Declares a row's parts. Icon, title, label and hint text are always present; the value text,
 * action button and icon name are optional.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

/**
 * Represents a row with an icon, texts, and an action button.
 */
interface IconRowViewModel : CommonViewModel {
    /**
     * A plain string kept beside the icon view model.
     */
    val iconName: String?

    val label: VMDTextViewModel

    val valueText: VMDTextViewModelImpl?

    val icon: VMDImageViewModel

    val title: VMDTextViewModel

    val actionButton: VMDButtonViewModel<*>?

    val hintText: VMDTextViewModel
}
