package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import components.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import viewmodel.base.BaseViewModel
import viewmodel.factory.ScreenViewModelFactory

abstract class BaseBannerViewModel(
    initialBanner: Banner? = null,
    viewModelFactory: ScreenViewModelFactory,
    coroutineScope: CoroutineScope
) : BaseViewModel(
    viewModelFactory, coroutineScope
), NotificationsCenterViewModel {

    private val bannerProperty = lazy {
        // The flow emits only initialBanner, so banner keeps its initial value.
        VMDFlowProperty(initialBanner, flowOf(initialBanner), coroutineScope)
    }

    val banner: Banner? by bannerProperty.value

    final override val propertyMapping by lazy {
        // This adds "banner" to the inherited mapping. It is final, so subclasses cannot replace
        // the entry.
        super.propertyMapping.toMutableMap().also { it["banner"] = bannerProperty.value }
    }
}
