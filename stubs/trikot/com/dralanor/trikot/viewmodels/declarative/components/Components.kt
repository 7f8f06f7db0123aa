// Stand-in for the maker's trikot declarative view-model library: component view-model interfaces.
package com.dralanor.trikot.viewmodels.declarative.components

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.*
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

interface VMDTextViewModel : VMDViewModel { val text: String }

interface VMDImageViewModel : VMDViewModel { val image: VMDImageDescriptor; val placeholderImage: VMDImageDescriptor? get() = null }

interface VMDButtonViewModel<C : VMDContent> : VMDViewModel {
    val content: C
    val isEnabled: Boolean
    val actionBlock: () -> Unit
}

interface VMDListViewModel<E> : VMDViewModel { val elements: List<E> }

interface VMDToggleViewModel<C : VMDContent> : VMDViewModel {
    val label: C
    val isOn: Boolean
    val isEnabled: Boolean
    fun onValueChange(isOn: Boolean)
}

interface VMDProgressViewModel : VMDViewModel { val determination: VMDProgressDetermination? }

interface VMDTextFieldViewModel : VMDViewModel {
    val text: String
    val placeholder: String
    val isEnabled: Boolean
    val keyboardType: VMDKeyboardType
    val autoCapitalization: VMDKeyboardAutoCapitalization
    val autoCorrect: Boolean
    val keyboardReturnKeyType: VMDKeyboardReturnKeyType
    val contentType: VMDTextContentType?
    fun onValueChange(text: String)
    fun onReturnKeyTap()
}

interface VMDPickerItemViewModel : VMDViewModel { val id: String }

interface VMDPickerViewModel<E : VMDPickerItemViewModel> : VMDViewModel {
    val elements: List<E>
    val selectedIndex: Int
    fun selectElement(index: Int)
    companion object { const val NO_SELECTION = -1 }
}
