package app.caltarix.detail

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDPickerViewModelImpl

// ComponentLambda casts to the view-model library's generic components without their type arguments.
typealias AnyButtonViewModelImpl = VMDButtonViewModelImpl<*>
typealias AnyListViewModelImpl = VMDListViewModelImpl<*>
typealias AnyPickerViewModelImpl = VMDPickerViewModelImpl<*>
