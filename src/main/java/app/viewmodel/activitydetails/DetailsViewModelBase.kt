/*
 * Base for details screens. It holds a nullable rootContent backed by a flow property and adds it
 * under "rootContent" to the property mapping it inherits. Subclasses point rootContent at their
 * own flow through updateProperty.
 */
package app.viewmodel.activitydetails

import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope
import app.destinations.MapLocationCoordinates
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import notify.model.GeoPoint

abstract class DetailsViewModelBase(
    initialRootContent: DestinationActivityDetailsRoot? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    LoadingMarker {
    /**
     * The delegation on the next line reads .value during construction, so rootContent and the
     * mapping share one VMDFlowProperty that starts at initialRootContent.
     */
    private val rootContentDelegate = lazy { emit(initialRootContent, this, coroutineScope) }
    val rootContent: DestinationActivityDetailsRoot? by rootContentDelegate.value

    /**
     * The mapping is built on first read and then reused.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        buildPropertyMapping()
    }

    /**
     * A LinkedHashMap keeps the inherited keys in their order and adds rootContent after them. If
     * a key already exists, the inherited entry is replaced.
     */
    private fun buildPropertyMapping(): LinkedHashMap<String, VMDFlowProperty<*>> =
        LinkedHashMap(super.propertyMapping)
            .apply { put("rootContent", rootContentDelegate.value) }

    /** Opens the map at the location: ActionHandler kind 15 (it logs the activity map's opening first). */
    fun handleLocationClick(location: GeoPoint) { app.passport.ActionHandler(this, 15, location)() }
}
