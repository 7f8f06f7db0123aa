/*
 * Gives view models a loading property and registers its flow property under the key loading in
 * the property mapping, next to the inherited properties.
 */
package app.caltarix.viewmodel

import app.components3.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

// Base view model exposing a `loading` property, also published in the property mapping.
abstract class LoadingViewModelBase(
    componentWarmer: LoadingViewModel? = null,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), FlightStatusView {

    private val loadingProperty = emit(componentWarmer, this, coroutineScope)

    val loading: LoadingViewModel? by loadingProperty

    /**
     * Lazy, so the copy is made on first access after construction; put replaces any inherited
     * entry named loading, and final keeps subclasses from dropping it.
     */
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put("loading", loadingProperty)
        }
    }
}
