/*
 * Holds a traveler accessibility text and an expanded flag as read-only flow properties seeded at
 * construction. It then registers both by name in the inherited property mapping.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

abstract class TravelerSelectionViewModel(
    travelerAccessibilityTextInitialValue: String,
    expanded: Boolean,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), SearchResultsViewModel {

    private val travelerAccessibilityTextDelegate by lazy { emit(travelerAccessibilityTextInitialValue, this, coroutineScope) }
    /**
     * Inside this initializer, expanded means the Boolean constructor parameter, which shadows the
     * property of the same name.
     */
    private val expandedDelegate by lazy { emit(expanded, this, coroutineScope) }

    final override val travelerAccessibilityText by travelerAccessibilityTextDelegate
    final override val expanded by expandedDelegate
    /**
     * Built once, on first access: the super entries are copied and then these two are added.
     */
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put(::travelerAccessibilityText.name, travelerAccessibilityTextDelegate)
            put(::expanded.name, expandedDelegate)
        }
    }
}
