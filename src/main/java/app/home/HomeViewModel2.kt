package app.home

import app.components3.ImageBadgeContent
import app.destinations.MainNavigationDelegate
import com.jaldedor.airtransat.DeviceInfo
import app.selnelia.FollowedFlightsViewModelImpl
import app.destinations.openUrl
import app.home.content.CaltaRixContent
import app.home.content.HomeContent as HomeContentSource
import app.home.content.SectionTitle
import app.i18n.I18n
import app.imageresources.IconResource
import app.notices.ConsentDataSource
import app.notices.ConsentFlowHolder
import app.notices.ConsentObserver
import app.notices.ConsentStateFlows
import app.result2.getValueOrNull
import app.time.DateTimeProvider
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.booktrip.BookTripNavigationData
import app.home.content.AddAndBookTripRow
import app.home.content.ContentItem
import app.home.content.WelcomeHeaderContent
import app.navigation.AppNavigationViewModel
import app.notices.HomeTripViewData
import app.notices.LinkItem
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import viewmodel.PageSection
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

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
    internal val formatter: Formatter,
    internal val i18N: I18n,
    internal val deviceInfo: DeviceInfo,
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope), HomeContentSource {

    /**
     * Initializers run in source order, so load() is called before observeHomeState() is read
     * below.
     */
    // The use case has no load (nor its interface, nor the first commit's other implementer): its trips load as observed.

    private val homeState = homeUseCase.observeTripCountries().shareIn(coroutineScope, SharingStarted.Lazily, 1)
    /**
     * A result without a value maps to an empty list, so it still emits instead of being skipped.
     */
    @Suppress("UNCHECKED_CAST")
    private val flightList = homeState.map { result ->
        val list = (result as app.result.Result<*>).getValueOrNull() as List<HomeTripViewData>?
        list ?: emptyList()
    }

    private val configState = configUseCase.getBookTripLinks()
    @Suppress("UNCHECKED_CAST")
    private val configMap = configState.map { result ->
        val list = (result as app.result.Result<*>).getValueOrNull() as List<LinkItem>?
        list ?: emptyList()
    }

    override val logo = VMDComponents.Image.local(IconResource.AIR_JALDEDOR_LOGO, coroutineScope)

    override val notificationButton = VMDButtonViewModelImpl(
        coroutineScope, ImageBadgeContent(
            image = IconResource.NOTIFICATION_CENTER_ICON,
            false
        )
    ).apply {
        action = HomeClickAction(0, this@HomeViewModel2)
        // The badge follows the unread flag. The cast throws if the flow emits anything other than
        // a Boolean.
        bindContent(notificationsCenterUseCase.observeHasNewNotifications().distinctUntilChanged().map { ImageBadgeContent(image = IconResource.NOTIFICATION_CENTER_ICON, hasBadge = it) })
    }

    override val contentList = VMDComponents.List.empty<ContentItem>(coroutineScope)

    // The book-trip sheet's links as the config use case last answered them (none until the links query answers).
    @Suppress("UNCHECKED_CAST")
    private val bookTripLinks = configState.mapNotNull { (it as? app.result.Result.Success)?.value as List<LinkItem>? }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    // The welcome, the add-trip/book-trip row and the flight tracker (createHomeContent), before the trips come.
    private val fixed: List<ContentItem> = listOf(
        WelcomeHeaderContent(text(i18N[StringKey.HOME_TITLE]), text(i18N[StringKey.HOME_SUBTITLE])),
        AddAndBookTripRow(
            buttonWithTextImage(i18N[StringKey.HOME_ADD_TRIP], IconResource.FORWARD_ARROW_ICON, actionBlock = HomeClickAction(1, this)),
            buttonWithTextImage(i18N[StringKey.HOME_BOOK_TRIP], IconResource.FORWARD_ARROW_ICON) { BookTripAction(0, this, bookTripLinks.value)() },
        ),
        createHomeContent(this),
    )

    init {
        contentList.setElements(fixed)
    }

    // Written: BookTripAction's callback for a link tapped in the book-trip sheet (its url and title): the
    // link's page, as the sheet opens it without a callback.
    internal fun refresh(url: String, title: String) = (mainNavigationDelegate as AppNavigationViewModel).navigateToExternalUrl(url, null, false, null)

    fun trackScreenView() = Analytics.track(
        AnalyticsEvent("screen_view", mapOf("screen_name" to PageSection.HOME.screenName) + Analytics.session.toParameters())
    )

    /**
     * This must stay below flightList and configMap. Placed above them, both would still be null
     * when this runs.
     */
    // The trips and the book-trip links make the home's sections (the first commit's SectionsSuspendLambda's home
    // branch); the stand-in list has no animated binding, so VMDAnimation.Tween() is not applied.
    init {
        contentList.bindElements(combine(flightList, configMap, SectionsSuspendLambda(this, 0)) as Flow<List<ContentItem>>)
    }

    // The clock and the flight tracker (the fixed one, createHomeContent) as SectionsSuspendLambda's home branch reads them.
    internal val timeProvider: DateTimeProvider get() = dateTimeProvider
    internal fun createQuickAccessContent(): ContentItem = fixed[2]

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
        // The first commit's class-load HomePreview (the preview HomeViewModel) is left out: it is parked.

        fun createHomeContent(viewModel: HomeViewModel2): CaltaRixContent {
            return CaltaRixContent(
                FollowedFlightsViewModelImpl(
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
            mainNavigationDelegate.openUrl(route)
        }
    }
}
