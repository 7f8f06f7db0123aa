/*
 * Describes a confirmation panel: a header item above cancel and confirm buttons, identifiable
 * content that lists can tell apart.
 */
package app.components2

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface ButtonPanelViewModel : VMDIdentifiableContent, VMDViewModel {
    val cancelButton: VMDButtonViewModelImpl<*>

    val confirmButton: VMDButtonViewModelImpl<*>

    /**
     * Icon and texts shown above the buttons.
     */
    val header: ItemViewModel
}
