/*
 * Abstract lifecycle screen view model base for a trip list. It holds the selected tab, the
 * no-trips content and an optional banner as flow properties seeded from constructor arguments.
 * Subclasses must supply the title, list, add button and tabs. Those are plain abstract members
 * and are not part of propertyMapping. Each flow property is built lazily, on first read through
 * its property or through propertyMapping.
 */
package app.components2

import app.components3.Banner
import app.destinations.ContentCardViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.asFlowProperty
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

abstract class TripListViewModelBase(
    selectedTabInitialValue: TripListTab,
    content: VMDTextImagePairContent? = null,
    bannerInitialValue: Banner? = null,
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope), LifecycleScreenViewModel {

    private val selectedTabFlowProperty: VMDFlowProperty<TripListTab> by lazy {
        selectedTabInitialValue.asFlowProperty(this, coroutineScope)
    }

    /**
     * Seeded from the constructor parameter named content, whose default is null.
     */
    private val noTripsContentFlowProperty: VMDFlowProperty<VMDTextImagePairContent?> by lazy {
        content.asFlowProperty(this, coroutineScope)
    }

    private val bannerFlowProperty: VMDFlowProperty<Banner?> by lazy {
        bannerInitialValue.asFlowProperty(this, coroutineScope)
    }

    /**
     * Only selectedTab is writable here, and each assignment goes through the flow property
     * delegate.
     */
    var selectedTab: TripListTab by selectedTabFlowProperty

    val noTripsContent: VMDTextImagePairContent? by noTripsContentFlowProperty

    val banner: Banner? by bannerFlowProperty

    // The snackbar card that app.descriptors.AssistanceAdapter2's last kind sets (nothing draws it yet).
    var cardState: app.components3.CardState? = null

    abstract val title: VMDTextViewModel
    abstract val tripList: VMDListViewModel<*>
    abstract val addButton: VMDButtonViewModel<VMDTextImagePairContent>
    abstract val tabs: List<ContentCardViewModel>

    // Parent mappings extended with this view model's own flow properties
    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        // The parent map is copied first, and put overwrites any parent entry with the same key.
        super.propertyMapping.toMutableMap().apply {
            put("selectedTab", selectedTabFlowProperty)
            put("noTripsContent", noTripsContentFlowProperty)
            put("banner", bannerFlowProperty)
        }
    }
}
