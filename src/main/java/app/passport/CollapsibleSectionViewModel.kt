/*
 * Base view model for a collapsible section that exposes its value type, expanded flag and
 * accessibility hint as observable properties. Each is a mutable state flow seeded from a
 * constructor argument and wrapped as a flow property. The getters and setters delegate to these
 * wrappers, and propertyMapping publishes them under their property names on top of whatever the
 * superclass already maps.
 */
package app.passport

import app.notices.Identifiable
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CollapsibleSectionViewModel(
    valueTypeInitialValue: Identifiable,
    expandedInitialValue: Boolean,
    accessibilityHintInitialValue: String,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), CollapsibleSection {

    private val valueTypeLazy = lazy {
        MutableStateFlow(valueTypeInitialValue).toMutableVMDFlowProperty<Identifiable, CollapsibleSectionViewModel>(this, coroutineScope)
    }
    private val expandedLazy = lazy { MutableStateFlow(expandedInitialValue).toMutableVMDFlowProperty<Boolean, CollapsibleSectionViewModel>(this, coroutineScope) }
    private val accessibilityHintLazy = lazy {
        MutableStateFlow(accessibilityHintInitialValue).toMutableVMDFlowProperty<String, CollapsibleSectionViewModel>(this, coroutineScope)
    }

    /**
     * These delegates read the lazies while the object is being constructed, so the lazy fields
     * must stay declared above them or they would still be null.
     */
    override var valueType: Identifiable by valueTypeLazy.value


    override var isExpanded: Boolean by expandedLazy.value

    override var accessibilityHint: String by accessibilityHintLazy.value

    private val propertyMappingLazy = lazy {
        super.propertyMapping.toMutableMap().apply {
            put("valueType", valueTypeLazy.value)
            put("isExpanded", expandedLazy.value)
            put("accessibilityHint", accessibilityHintLazy.value)
        }
    }
    final override val propertyMapping: Map<String, VMDFlowProperty<*>>
        get() = propertyMappingLazy.value
}
