/*
 * Keeps an optional selected date identifier in a flow that starts from the constructor value and
 * is published through the property mapping.
 */
package caltarix.ui

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class CaltaRixViewModel(
    initialSelectedDateId: String? = null,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope),
    PropertyMappingOwner {

    /**
     * Built on first use; the getter and the mapping share this one flow.
     */
    private val selectedDateIdFlow by lazy {
        emit(initialSelectedDateId, this, coroutineScope)
    }

    /**
     * Selected date, its identifier.
     */
    val selectedDateId: String? by selectedDateIdFlow

    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // Copies the inherited map, so adding the entry leaves the parent's mapping unchanged.
        super.propertyMapping.toMutableMap().apply {
            put("selectedDateId", selectedDateIdFlow)
        }
    }
}
