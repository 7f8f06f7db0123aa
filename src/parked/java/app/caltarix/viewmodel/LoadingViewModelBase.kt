package app.caltarix.viewmodel

import app.components.ComponentWarmer
import app.components3.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

// Base view model exposing a `loading` property, also published in the property mapping.
abstract class LoadingViewModelBase(
    componentWarmer: ComponentWarmer? = null,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), FlightStatusView {

    private val loadingPropertyLazy = lazy {
        emit(componentWarmer, this, coroutineScope)
    }

    /**
     * Delegating to loadingPropertyLazy.value forces the lazy, so emit() runs during construction.
     */
    val loading: LoadingViewModel? by loadingPropertyLazy.value

    /**
     * Built once, on first access: the parent's entries plus "loading", which replaces any parent
     * entry with that key.
     */
    private val propertyMappingLazy: Lazy<Map<String, Any>> = lazy {
        super.propertyMapping.toMutableMap().apply {
            put("loading", loadingPropertyLazy.value)
        }
    }

    final override val propertyMapping: Map<String, Any> get() = propertyMappingLazy.value
}
