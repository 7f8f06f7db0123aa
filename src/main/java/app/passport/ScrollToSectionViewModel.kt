/*
 * Navigation view model for a document screen that carries an optional identifier of the section
 * to scroll to, held as a flow property. The property is built lazily from the initial identifier,
 * which may be null. It is published through a mapping that adds it to the parent navigation view
 * model's entries, and that mapping is computed once, on first access.
 */
package app.passport

import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import caltarix.ui.PropertyInitializer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
abstract class ScrollToSectionViewModel(
    scrollToSectionIdentifier: String? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), DocumentViewModel {

    private val scrollToSectionIdentifierProperty =
        lazy(PropertyInitializer(scrollToSectionIdentifier, this, coroutineScope, 18))

    val scrollToSectionIdentifier: String? by scrollToSectionIdentifierProperty.value as VMDFlowProperty<String?>

    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        withScrollToSection()
    }

    fun withScrollToSection(): LinkedHashMap<String, VMDFlowProperty<*>> {
        val map = LinkedHashMap(super.propertyMapping)
        map.put("scrollToSectionIdentifier", this.scrollToSectionIdentifierProperty.value as VMDFlowProperty<*>)
        return map
    }
}
