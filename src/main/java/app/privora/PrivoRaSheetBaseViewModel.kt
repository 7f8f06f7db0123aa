/*
 * Exposes an extra content flow property and adds it to the parent's property mapping. The content
 * property is created through contentLazy.
 */
package app.privora

import app.factory2.ViewModelFactory
import app.hotel.rooms.ViewStateInitializer
import app.navigation.AppNavigationViewModel
import app.viewmodels.components.ContentInitializer
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

public abstract class PrivoRaSheetBaseViewModel(
    contentInitialValue: AdapterHelpers,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(
    viewModelFactory,
    coroutineScope,
), Itinerary {
    private val contentLazy: Lazy<VMDFlowProperty<AdapterHelpers>> =
        lazy(ContentInitializer(contentInitialValue, this, coroutineScope, 1))

    /**
     * The delegate expression is evaluated during construction, so contentLazy.value is forced
     * then rather than on first read.
     */
    public val content: AdapterHelpers by contentLazy.value

    /**
     * Copies the parent's mapping and adds the content property under the key "content". The
     * parent's own map is left unchanged.
     */
    public fun createPropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
        val superPropertyMapping = super.propertyMapping
        return superPropertyMapping.toMutableMap().also { mutableMap ->
            mutableMap["content"] = contentLazy.value
        }
    }

    private val propertyMappingLazy: Lazy<Map<String, VMDFlowProperty<*>>> = lazy(ViewStateInitializer(this, 21))

    /**
     * This is final, so subclasses cannot change it. It is computed once, on first access, and the
     * same map is returned afterwards.
     */
    public final override val propertyMapping: Map<String, VMDFlowProperty<*>>
        get() = propertyMappingLazy.value

}
