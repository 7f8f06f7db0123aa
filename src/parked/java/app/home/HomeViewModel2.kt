package app.home

import app.components3.ImageBadgeContent
import app.destinations.MainNavigationDelegate
import app.flight3.DeviceInfo
import app.selnelia.CaltaRixViewModel2
import app.fonts.FontPreloader
import app.home.content.CaltaRixContent
import app.home.content.HomeContentSource
import app.home.content.SectionTitle
import app.i18n.I18n
import app.imageresources.IconResource
import app.notices.ConsentDataSource
import app.notices.ConsentFlowHolder
import app.notices.ConsentObserver
import app.notices.ConsentStateFlows
import app.result2.getValueOrNull
import app.time.DateTimeProvider
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.lansano.otpublishers.headless.Internal.Network.m_2
import datetime.format.Formatter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import vc.t_2

/**
 * Home screen view model. The flights list shows home-state items followed by config items, and a
 * result with no value adds no items.
 */
class HomeViewModel2(
    homeUseCase: ConsentStateFlows,
    private val followedFlightsUseCase: ConsentObserver,
    notificationsCenterUseCase: ConsentDataSource,
    configUseCase: ConsentFlowHolder,
    internal val mainNavigationDelegate: MainNavigationDelegate,
    private val dateTimeProvider: DateTimeProvider,
    private val formatter: Formatter,
    private val i18N: I18n,
    internal val deviceInfo: DeviceInfo,
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope), HomeContentSource {

    /**
     * Initializers run in source order, so load() is called before observeHomeState() is read
     * below.
     */
    init {
        homeUseCase.load()
    }

    private val homeState = m_2.G(homeUseCase.observeHomeState(), coroutineScope)
    /**
     * A result without a value maps to an empty list, so it still emits instead of being skipped.
     */
    private val flightList = homeState.map { result ->
        val list = result.getValueOrNull()
        list ?: emptyList()
    }

    private val configState = configUseCase.flight()
    private val configMap = configState.map { result ->
        val list = result.getValueOrNull()
        list ?: emptyList()
    }

    override val logo = VMDComponents.Image.local(IconResource.AIR_JALDEDOR_LOGO, coroutineScope)

    override val notificationsButton = VMDButtonViewModelImpl(
        coroutineScope, ImageBadgeContent(
            image = IconResource.NOTIFICATION_CENTER_ICON,
            showBadge = false
        )
    ).apply {
        action = HomeClickAction(this@HomeViewModel2, 0)
        // The badge follows the unread flag. The cast throws if the flow emits anything other than
        // a Boolean.
        bindContent(t_2.f(notificationsCenterUseCase.hasUnreadNotifications()).map { ImageBadgeContent(image = IconResource.NOTIFICATION_CENTER_ICON, showBadge = it as Boolean) })
    }

    override val flightsList = VMDComponents.List.empty(coroutineScope)

    /**
     * This must stay below flightList and configMap. Placed above them, both would still be null
     * when this runs.
     */
    init {
        flightsList.bindElementsAnimated(
            m_2.k(
                combine(flightList, configMap) { flights, config -> flights + config },
                VMDAnimation.Tween()
            )
        )
    }

    /**
     * Refreshes followed flights on each appearance after the first. The work belongs to the scope
     * passed in, not the view model's own scope.
     */
    override fun onAppearSubsequent(coroutineScope: CoroutineScope) {
        super.onAppearSubsequent(coroutineScope)
        coroutineScope.launch {
            followedFlightsUseCase.load()
        }
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            HomePreview(CoroutineScope(EmptyCoroutineContext))
        }

        fun createHomeContent(viewModel: HomeViewModel2): CaltaRixContent {
            return CaltaRixContent(
                CaltaRixViewModel2(
                    viewModel.i18N,
                    viewModel.deviceInfo,
                    viewModel.mainNavigationDelegate,
                    viewModel.followedFlightsUseCase,
                    viewModel.formatter,
                    viewModel.coroutineScope,
                    "Home"
                )
            )
        }

        fun createFlightItem(viewModel: HomeViewModel2, id: String, title: String, icon: IconResource): SectionTitle {
            return SectionTitle(
                id,
                VMDComponents.Image.local(icon, viewModel.coroutineScope),
                VMDComponents.Text.withContent(title, viewModel.coroutineScope)
            )
        }

        /**
         * Order matters: the route is reset first, then the device-specific delay passes, and only
         * then is the new route opened.
         */
        suspend fun openRouteAfterDelay(viewModel: HomeViewModel2, mainNavigationDelegate: MainNavigationDelegate, route: String) {
            mainNavigationDelegate.resetRoute(false)
            delay(viewModel.deviceInfo.navigationDelay())
            FontPreloader.openRoute(mainNavigationDelegate, route, null, null, 14)
        }
    }
}
