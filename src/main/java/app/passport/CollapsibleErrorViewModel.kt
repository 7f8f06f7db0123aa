/*
 * Base view model that adds an observable errorState flag to the framework's property mapping,
 * backed by a mutable state flow seeded from the constructor value.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CollapsibleErrorViewModel(errorInitialValue: Boolean, coroutineScope: CoroutineScope) :
    VMDViewModelImpl(coroutineScope), CollapsibleErrorSection {

    private val errorStateLazy = lazy {
        MutableStateFlow(errorInitialValue).toMutableVMDFlowProperty<Boolean, CollapsibleErrorViewModel>(this, coroutineScope)
    }

    /**
     * Delegating to errorStateLazy.value forces the lazy during construction, so errorStateLazy
     * must stay declared above this line or it would still be null here.
     */
    override var errorState: Boolean by errorStateLazy.value

    private val propertyMappingLazy = lazy {
        super.propertyMapping.toMutableMap().apply {
            put("errorState", errorStateLazy.value)
        }
    }
    final override val propertyMapping: Map<String, VMDFlowProperty<*>>
        get() = propertyMappingLazy.value
}
