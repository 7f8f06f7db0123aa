/*
 * Base view model for a connection section that exposes the connection's country field content and
 * a same-code error text as lazily created flow properties. Both initializers receive the optional
 * initial value, this view model and its scope. The property mapping is computed once, on first
 * read, as the parent's mapping plus these two entries.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import caltarix.ui.PropertyInitializer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
abstract class ConnectionViewModel(
    connectionContent: CountryFieldContent? = null,
    sameCodeError: VMDTextViewModel? = null,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), SectionContentViewModel {

    private val connectionContentProperty = lazy(PropertyInitializer(connectionContent, this, coroutineScope, 20))

    private val sameCodeErrorProperty = lazy(PropertyInitializer(sameCodeError, this, coroutineScope, 21))

    val connectionContent: CountryFieldContent by
        connectionContentProperty.value as VMDFlowProperty<CountryFieldContent>

    val sameCodeError: VMDTextViewModel by sameCodeErrorProperty.value as VMDFlowProperty<VMDTextViewModel>

    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        withConnectionProperties()
    }

    fun withConnectionProperties(): LinkedHashMap<String, VMDFlowProperty<*>> {
        // Starts from a copy of the parent mapping, so every parent key stays and an entry with
        // the same name as one added here is replaced.
        return LinkedHashMap(super.propertyMapping).apply {
            put("connectionContent", this@ConnectionViewModel.connectionContentProperty.value as VMDFlowProperty<*>)
            put("sameCodeError", this@ConnectionViewModel.sameCodeErrorProperty.value as VMDFlowProperty<*>)
        }
    }
}
