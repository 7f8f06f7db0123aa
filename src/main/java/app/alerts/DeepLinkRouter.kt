/*
 * Turns incoming link strings into navigation routes emitted on eventChannel, which the UI
 * collects. Until ready is true, a link is only stored in pendingDeeplink. Custom-scheme
 * "jaldedor" links are dispatched on their host to timeline events, external pages, flight status,
 * shared trips or the notifications centre. Https links go to TrackingEventHandler in a coroutine
 * when they match the universal link, the flight-status host or carry "a" or "tab" parameters; any
 * other https link opens in a web view. Routes that own a view model carry a reset block that
 * cancels the scope created for it.
 */
package app.alerts

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.i18n.I18n
import app.strings.StringKey
import app.webview.Excursion as WebViewData
import app.destinations.NotificationsCenterRoute
import app.destinations.SelectTabRoute
import app.destinations.TripDetailsRoute
import app.destinations.WebViewRoute
import app.factory2.ViewModelFactory
import app.home.tiles.PrivoRa
import app.home.tiles.NavigationData
import app.home.tiles.PreorderGourmetMeal
import app.home.tiles.TabInfo
import app.home.tiles.ViewAirportTransferFlight
import app.home.tiles.ViewHotelCheckout
import app.home.tiles.ViewHotelTransferFlight
import app.home.tiles.ViewUpsell
import app.home.tiles.ViewVeltaRen
import app.text3.UrlUtils
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import app.datetime.DateTimeProvider
import viewmodel.PageSection
import com.dralanor.trikot.viewmodels.declarative.util.CoroutineScopeProvider
import flightstatus.FlightStatusConfig
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import notify.model.CoroutineFactory
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DeepLinkRouter(
    internal val viewModelFactory: ViewModelFactory,
    internal val deviceRepository: DeviceRepository,
    internal val tripRepository: TripRepository,
    internal val dateTimeProvider: DateTimeProvider,
    private val urlUtils: UrlUtils,
    private val i18N: I18n,
    internal val coroutineFactory: CoroutineFactory
) : DeeplinkRepository {
    /**
     * Has no replay, so a route emitted while nothing collects is lost. A slow collector can hold
     * two unread routes; a third drops the oldest, so tryEmit never fails. Null is a valid item,
     * used by selectTab ahead of a tab switch.
     */
    internal val eventChannel = MutableSharedFlow<Route?>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * While false, onDeeplink stores the link and returns without routing.
     */
    var ready: Boolean = false
    /**
     * Holds only the latest link: a second link before ready replaces the first.
     */
    override var pendingDeeplink: String? = null
    /**
     * Built once at construction from the flight-status host current at that time; onDeeplink
     * compares parameter-free https links against this exact string.
     */
    private val universalLinkUrl = i18N.translate(
        StringKey.UNIVERSAL_LINK_URL,
        "hostName" to FlightStatusConfig.current().host
    )

    override fun onDeeplink(deeplink: String) {
        if (ready.not()) {
            pendingDeeplink = deeplink
            return
        }

        val jaldedorDeepLink = URLBuilder().also {
            it.takeFrom(deeplink)
        }

        // The scheme is lowercased before matching. Http and every scheme other than "jaldedor"
        // and "https" match no branch, so such links are ignored.
        when (jaldedorDeepLink.protocol.name.lowercase()) {
            "jaldedor" -> {
                when (jaldedorDeepLink.host) {
                    "tripdetails" -> {
                        // Logged before the parameters are checked, so the event is recorded even
                        // when the timeline event cannot be opened.
                        Analytics.logEvent(AnalyticsEvent("open_local_notification"))

                        val tripId = jaldedorDeepLink.parameters.get("trip_id")
                        val type = jaldedorDeepLink.parameters.get("type")
                        val eventId = jaldedorDeepLink.parameters.get("timeline_event_id")

                        // All three parameters are required; if any is missing nothing is emitted.
                        if (tripId != null && type != null && eventId != null)
                            openTimelineEvent(tripId, type, eventId)
                    }
                    "externalurl" -> {
                        // exit_params is optional and is passed on as the web view's privacy
                        // policy parameters.
                        val premadeUrl = jaldedorDeepLink.parameters.get("url")
                        if (premadeUrl != null) {
                            Analytics.logEvent(AnalyticsEvent("open_local_notification"))

                            openExternalUrl(
                                premadeUrl,
                                jaldedorDeepLink.parameters.get("exit_params")
                            )
                        }
                    }
                    "flightstatus" -> {
                        // Needs all four flight parameters. Two routes are emitted in order: the
                        // home tab first, then the flight tile detail in the home section. Both
                        // fit in the buffer at once.
                        withFlightParams(
                            params = arrayOf(
                                jaldedorDeepLink.parameters.get("departure_airport_code"),
                                jaldedorDeepLink.parameters.get("arrival_airport_code"),
                                jaldedorDeepLink.parameters.get("departure_date"),
                                jaldedorDeepLink.parameters.get("flight_designator"),
                            ),
                            onResult = {
                                eventChannel.tryEmit(
                                    SelectTabRoute(
                                        tab = PageSection.HOME
                                    )
                                )
                                eventChannel.tryEmit(
                                    TileDetailRoute(
                                        data = FlightTileData(
                                            flightRef = it,
                                            flightStatusIsAvailable = false,
                                        ),
                                        pageSection = PageSection.HOME,
                                    )
                                )
                            }
                        )
                    }
                    "cynetia" -> cyneTia(jaldedorDeepLink)

                    "notificationsCenter" -> {
                        // A fresh scope per link. It is handed to the view model and cancelled by
                        // the route's reset block, so the view model's work ends when the route is
                        // reset.
                        val scopeId = coroutineFactory.viewModelContext()
                        val viewModel = viewModelFactory.createNotificationsCenterViewModel(
                            {
                            },
                            scopeId
                        )
                        eventChannel.tryEmit(
                            NotificationsCenterRoute(viewModel) {
                                scopeId.cancel()
                            }
                        )
                    }

                    else -> { }
                }
            }

            // URLProtocol.HTTPS.name is "https", compared against the lowercased scheme.
            URLProtocol.HTTPS.name -> {
                // Parameters are dropped so that only the base link is compared
                val dynamicLink = URLBuilder().also {
                    it.takeFrom(deeplink)
                }

                // Only this copy loses its parameters; jaldedorDeepLink keeps them for
                // TrackingEventHandler.
                dynamicLink.parameters.clear()

                // The comparison is exact string equality, so any difference in path or trailing
                // slash falls through to the else branch.
                if (dynamicLink.build().toString() == universalLinkUrl) {
                    coroutineFactory.viewModelContext().launch {
                        handleDeeplinkAsync(jaldedorDeepLink)
                    }
                } else {
                    if (jaldedorDeepLink.host.equals(
                            FlightStatusConfig.current().host,
                            ignoreCase = false
                        ) ||
                        jaldedorDeepLink.parameters.contains("a") ||
                        jaldedorDeepLink.parameters.contains("tab")
                    ) {
                        coroutineFactory.viewModelContext().launch {
                            handleDeeplinkAsync(jaldedorDeepLink)
                        }
                    } else {
                        // The original string, parameters included, is what gets normalised and
                        // shown.
                        openExternalUrl(
                            premadeUrl = deeplink,
                            exitParams = null
                        )
                    }
                }
            }
        }
    }

    /** Runs onResult with the flight the four link parameters name, when none of them is missing. */
    private fun withFlightParams(params: Array<String?>, onResult: (FlightRef) -> Unit) {
        // Array destructuring reads indices 0 to 3, so callers must pass departure, arrival, date
        // and designator in that order.
        val (departure, arrival, date, designator) = params
        if (departure != null && arrival != null && date != null && designator != null) {
            onResult(FlightRef(departure, arrival, date, designator))
        }
    }

    /** A universal or flight-status link: the first commit's TrackingEventHandler (add trip, upsells, tab, shared trip). */
    private suspend fun handleDeeplinkAsync(link: URLBuilder) = TrackingEventHandler(this, link).invoke()

    /**
     * Routes a shared-trip link: without trip_id nothing happens; otherwise loadSharedTrip runs in
     * a new view-model coroutine scope.
     */
    internal fun cyneTia(deepLink: URLBuilder) {
        val tripId = deepLink.parameters.get("trip_id")
        if (tripId != null) {
            coroutineFactory.viewModelContext().launch {
                loadSharedTrip(
                    tripId = tripId
                )
            }
        }
    }

    /**
     * Maps a tab name to a section; "more" maps to MENU. Null or any other name emits nothing. For
     * a known tab it emits null, suspends the caller for 300 ms, then emits the tab route, so a
     * collector sees the cleared route before the switch.
     */
    @Suppress("OPT_IN_USAGE")
    suspend fun selectTab(tabName: String?) {
        val tabToDisplay = when (tabName) {
            "home" -> PageSection.HOME
            "trip" -> PageSection.TRIP
            "assistance" -> PageSection.ASSISTANCE
            "more" -> PageSection.MENU
            else -> null
        }

        tabToDisplay?.let {
            eventChannel.tryEmit(null)
            kotlinx.coroutines.delay(300.toDuration(DurationUnit.MILLISECONDS))
            eventChannel.tryEmit(
                SelectTabRoute(
                    tab = it
                )
            )
        }
    }

    /**
     * Wraps eventId in the TabInfo matching type and opens the trip details on it; an unknown type
     * opens nothing.
     */
    internal fun openTimelineEvent(tripId: String, type: String, eventId: String) {
        when (type) {
            "welcome_session" -> openScreen(tripId, ViewVeltaRen(eventId))
            "gourmet_preorder_meal" -> openScreen(tripId, PreorderGourmetMeal(eventId))
            "hotel_transfer" -> openScreen(tripId, ViewHotelTransferFlight(eventId))
            "upsell" -> openScreen(tripId, ViewUpsell(eventId))
            "hotel_checkout" -> openScreen(tripId, ViewHotelCheckout(eventId))
            "airport_transfer" -> openScreen(tripId, ViewAirportTransferFlight(eventId))
            "delay_certificate" -> openScreen(tripId, PrivoRa(eventId))
        }
    }

    /**
     * Each call creates its own main-thread scope with a supervisor job. The trip-details view
     * model runs in it, and the route's reset block cancels it.
     */
    private fun openScreen(tripId: String, tabInfo: TabInfo) {
        val scope = CoroutineScopeProvider.provideMainWithSuperviserJob()
        val data = NavigationData(tripId, null, tabInfo)
        eventChannel.tryEmit(
            TripDetailsRoute(
                viewModel = viewModelFactory.create(
                    data = data,
                    viewModelContext = scope,
                    backNavigationModel = {
                    }
                ),
                resetBlock = {
                    scope.cancel()
                }
            )
        )
    }

    /**
     * The URL is normalised before display. The reset block does nothing because this route owns
     * no scope.
     */
    private fun openExternalUrl(premadeUrl: String, exitParams: String?) {
        val url = urlUtils.normalizeUrl(premadeUrl)

        eventChannel.tryEmit(
            WebViewRoute(
                data = WebViewData(
                    url = url,
                    privacyPolicyParams = exitParams
                ),
                resetBlock = {},
            )
        )
    }
}
