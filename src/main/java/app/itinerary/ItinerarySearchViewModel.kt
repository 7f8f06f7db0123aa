/*
 * Base view model that exposes the itinerary search state as an observable property and registers
 * it under the key "state" in the property mapping.
 */
package app.itinerary

import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

public abstract class ItinerarySearchViewModel(
    stateInitialValue: ItinerarySearchState,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), SearchResultContent {

    /**
     * Lazy, so the flow property is built by emit on first read of state or propertyMapping, using
     * the initial value and coroutine scope passed to the constructor.
     */
    private val stateDelegate: VMDFlowProperty<ItinerarySearchState> by lazy {
        emit(stateInitialValue, this, coroutineScope)
    }

    public var state: ItinerarySearchState by stateDelegate

    /**
     * Copies the superclass mapping, then puts "state", which replaces any entry the superclass
     * had under that key.
     */
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put("state", stateDelegate)
        }
    }
}
