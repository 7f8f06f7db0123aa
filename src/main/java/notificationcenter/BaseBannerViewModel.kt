/*
 * Adds a banner property to a navigation view model and exposes it in propertyMapping under the
 * key banner.
 */
package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import app.components3.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import app.navigation.AppNavigationViewModel
import app.factory2.ViewModelFactory as ScreenViewModelFactory

abstract class BaseBannerViewModel(
    initialBanner: Banner? = null,
    viewModelFactory: ScreenViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(
    viewModelFactory, coroutineScope
), NotificationsCenterViewModel {

    private val bannerProperty = lazy {
        VMDFlowProperty(initialBanner, this, coroutineScope).also { it.bind(flowOf(initialBanner)) }
    }

    /**
     * The delegate expression runs during construction, so the flow property is created then,
     * bound to a flow emitting only initialBanner.
     */
    val banner: Banner? by bannerProperty.value

    /**
     * Copies the parent's mapping before adding the entry; being final, subclasses cannot replace
     * it.
     */
    final override val propertyMapping by lazy {
        super.propertyMapping.toMutableMap().also { it["banner"] = bannerProperty.value }
    }
}
