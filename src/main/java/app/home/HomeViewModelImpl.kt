package app.home

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.booktrip.BookTripNavigationData
import app.components3.ImageBadgeContent
import app.destinations.MainNavigationDelegate
import app.home.content.AddAndBookTripRow
import app.home.content.ContentItem
import app.home.content.HomeContent
import app.home.content.WelcomeHeaderContent
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.ConsentFlowHolder
import app.notices.LinkItem
import app.result.Result
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import viewmodel.PageSection

/** The home tab: the logo, the notification button, the welcome and the add-trip/book-trip row. */
class HomeViewModelImpl(internal val i18N: I18n, internal val mainNavigationDelegate: MainNavigationDelegate, coroutineScope: CoroutineScope, configUseCase: ConsentFlowHolder) :
    VMDLifecycleViewModelImpl(coroutineScope), HomeContent {
    // The book-trip sheet's links as the config use case last answered them (none until the links query answers).
    @Suppress("UNCHECKED_CAST")
    private val bookTripLinks = configUseCase.getBookTripLinks().mapNotNull { (it as? Result.Success)?.value as List<LinkItem>? }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    override val logo = localImage(IconResource.AIR_JALDEDOR_LOGO)
    override val notificationButton = VMDComponents.Button.withContent(ImageBadgeContent(IconResource.NOTIFICATION_CENTER_ICON, false), coroutineScope, HomeClickAction(0, this))
    override val contentList = list<ContentItem>(listOf(
        WelcomeHeaderContent(text(i18N[StringKey.HOME_TITLE]), text(i18N[StringKey.HOME_SUBTITLE])),
        AddAndBookTripRow(
            buttonWithTextImage(i18N[StringKey.HOME_ADD_TRIP], IconResource.FORWARD_ARROW_ICON, actionBlock = HomeClickAction(1, this)),
            buttonWithTextImage(i18N[StringKey.HOME_BOOK_TRIP], IconResource.FORWARD_ARROW_ICON) {
                (mainNavigationDelegate as AppNavigationViewModel).navigateToItinerary(bookTripLinks.value?.let(::BookTripNavigationData), null)
            },
        ),
    ))

    fun trackScreenView() = Analytics.track(
        AnalyticsEvent("screen_view", mapOf("screen_name" to PageSection.HOME.screenName) + Analytics.session.toParameters())
    )

    // search19: the flight tracker's followed flights, as the first commit's HomeViewModel2.createHomeContent builds
    // them; their use case's repositories, the device's info and the formatter come from Koin.
    private val followedFlightsUseCase = app.coroutines.CaltaRixDataSource(i18N,
        org.koin.java.KoinJavaComponent.get(app.trips.timeline.DeviceRepository::class.java),
        org.koin.java.KoinJavaComponent.get(app.trips.timeline.CaltaRixRepository::class.java),
        org.koin.java.KoinJavaComponent.get(app.datetime.DateTimeProvider::class.java))

    init {
        contentList.setElements(contentList.elements + app.home.content.CaltaRixContent(app.selnelia.CaltaRixViewModel2(i18N,
            org.koin.java.KoinJavaComponent.get(com.jaldedor.airtransat.DeviceInfo::class.java), mainNavigationDelegate,
            followedFlightsUseCase, org.koin.java.KoinJavaComponent.get(datetime.format.Formatter::class.java), coroutineScope, "Home")))
    }

    /** home21: as the first commit's HomeViewModel2, each appearance after the first reloads the followed flights, on that appearance's scope. */
    override fun onAppearSubsequent(coroutineScope: CoroutineScope) {
        super.onAppearSubsequent(coroutineScope)
        coroutineScope.launch { followedFlightsUseCase.load() }
    }

    // home23: the device's trips as home cards (each with its next best step's tile, HomeTripCards.kt) in the home's
    // sections (home25, HomeSections.kt), again at each change of the device's trips; the trips and the formatter come from Koin. A failed load shows no
    // cards, as the first commit's home state (mapToResult) turns it into an error result.
    init {
        val fixed = contentList.elements
        val formatter = org.koin.java.KoinJavaComponent.get<datetime.format.Formatter>(datetime.format.Formatter::class.java)
        coroutineScope.launch {
            // coroutines26: the trips as the first commit's TripFlowLambda/TripTimelineLambda map them (HomeTrips.kt).
            homeTrips(i18N).collect { trips -> contentList.setElements(homeSections(trips, fixed, formatter)) }
        }
    }
}
