/*
 * Maps each app screen request to a route. Each navigate method builds the screen's view model
 * through the shared viewModelFactory, wraps it in a destination route and passes that route to
 * updateRoute. Most routes and view models receive ::resetRoute as their close block, so closing a
 * screen resets the route. A few view models receive updateRoute instead, so they can push further
 * routes themselves. Most view models get their scope from cancelAndCreateCoroutineScope, while
 * the excursion list and alert sheets reuse the coroutineScope property. The class also acts as
 * the ComposeState and the MainNavigationDelegate, overriding the delegate's trip, flight search,
 * settings, path and survey entry points.
 */
package app.navigation

import app.addtrip.AddTripNavigationViewData
import app.booktrip.BookTripNavigationData as ItineraryAndFlightNavigationData
import app.actions.Action
import app.actions.ActionCallback
import app.destinations.AddTripSheet
import app.destinations.AlertSheet
import app.destinations.BoardingPassesDestination
import app.destinations.BookTripDestination
import app.destinations.ComposeState
import app.destinations.DestinationRepresentativeSchedule
import app.destinations.EntertainmentDetails
import app.destinations.ExcursionDetails
import app.destinations.CaltaRixFlightDetailModal as FlightDetailModalRoute
import app.destinations.CaltaRixFlightDetail
import app.destinations.ImportantMessage as ImportantMessageRoute
import app.destinations.CaltaRixItinerarySearch as ItinerarySearchRoute
import app.destinations.MainNavigationDelegate
import app.destinations.MessageDialog as MessageDialogRoute
import app.destinations.NewsletterForm as NewsletterFormRoute
import app.destinations.NewsletterInfo as NewsletterInfoRoute
import app.destinations.CaltaRixNumberSearch as NumberSearchRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.destinations.PdfFileRoute
import app.destinations.PhoneRoute
import app.destinations.CaltaRixSearchOptions as SearchOptionsRoute
import app.destinations.HotelWelcomeSessionsSchedule as SessionsScheduleRoute
import app.destinations.ShareRoute
import app.destinations.CyneTiaRoute
import app.destinations.TripDetailsSheet
import app.destinations.WebViewSheet
import app.viewmodel.NavigationData as AlertDialog
import app.excursion.ExcursionDetailsNavigationData
import app.factory2.ViewModelFactory
import okio.Path as FilePath
import app.flight5.HotelWelcomeSessions
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.home.tiles.NavigationData
import app.home.tiles.TripTab
import app.notices.AlertViewData
import app.notices.ImportantMessageViewData
import app.notices.PassportContext
import app.passport.PassportRequirementsTripData
import app.ui.Timestamp
import app.util.collections.ObservableList as ScheduleList
import app.newsletter.NewsletterFormData
import app.newsletter.NewsletterInfoNavigationData
import app.viewmodels.trip.CyneTiaNavigationViewData
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModelImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Open so that a subclass can override trackScreenView. The public viewModelFactory is where every
 * view model built here comes from.
 */
open class AppNavigationViewModel(
    val viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope,
) : VMDNavigationViewModelImpl(coroutineScope), ComposeState, MainNavigationDelegate {

    override fun navigateToTrip(tripId: String, dateLabel: Timestamp?, tripTab: TripTab) {
        // The list screen gets resetRoute as its own close callback, and BoardingPassesDestination
        // gets it again, so either side can reset the route. tripTab and dateLabel only pass
        // through to the factory.
        val listScreenViewModel = viewModelFactory.createListScreenViewModel(tripId, cancelAndCreateCoroutineScope(), this::resetRoute, tripTab, dateLabel)
        updateRoute(BoardingPassesDestination(listScreenViewModel, this::resetRoute))
    }

    fun navigateToItinerary(
        itineraries: ItineraryAndFlightNavigationData?,
        offerCallback: ComposeFunction2?,
    ) {
        // Either argument may be null. Both are handed unchanged to the factory, together with
        // resetRoute and a scope from cancelAndCreateCoroutineScope.
        updateRoute(
            BookTripDestination(
                viewModelFactory.createBookTripViewModel(itineraries, offerCallback, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    override fun navigateToFlightSearch(ancillaryTripData: AddTripNavigationViewData?) {
        // The form view model is handed a lambda over updateRoute, so it can replace this sheet
        // with a route of its own. ancillaryTripData may be null.
        updateRoute(
            AddTripSheet(
                viewModelFactory.createExcursionFormViewModel(cancelAndCreateCoroutineScope(), ancillaryTripData) { updateRoute(it) },
                ::resetRoute,
            ),
        )
    }

    // Keeps the current coroutine scope instead of replacing it
    fun navigateToSupport(offerData: ExcursionDetailsNavigationData?, closeAction: Action) {
        // The list scope is given ::updateRoute so it can push its own routes, and it shares its
        // scope with this navigation view model.
        val offerListScreenScope = viewModelFactory.createExcursionListScope(offerData, ::updateRoute, coroutineScope)
        updateRoute(ExcursionDetails(offerListScreenScope, ::resetRoute))
    }

    fun navigateToUrl(url: String, parentAction: ActionCallback) {
        // url and parentAction pass straight to the progress view model, and the route closes with
        // resetRoute.
        updateRoute(
            EntertainmentDetails(
                viewModelFactory.createProgressViewModel(url, cancelAndCreateCoroutineScope(), parentAction),
                ::resetRoute,
            ),
        )
    }

    // With a callback the detail is shown as a modal that runs the callback when closed
    fun navigateToOffer(offerNavigationData: CaltaRixFlightDetailNavigationData?, callback: Action?) {
        // Example: a non-null callback picks CaltaRixFlightDetail with the flag true and a close
        // block that resets the route and then runs the callback. A null callback picks
        // FlightDetailModalRoute with the flag false and a close block that only resets the route.
        val route =
            when {
                callback != null -> CaltaRixFlightDetail(
                    viewModelFactory.createNavigationEffect(
                        offerNavigationData,
                        true,
                        {
                            // The route is reset before the callback runs, so a route the callback
                            // sets through updateRoute stays in place rather than being reset
                            // right after.
                            resetRoute()
                            callback()
                        },
                        cancelAndCreateCoroutineScope(),
                    ),
                    ::resetRoute,
                )

                else -> FlightDetailModalRoute(
                    viewModelFactory.createNavigationEffect(
                        offerNavigationData,
                        false,
                        { resetRoute() },
                        cancelAndCreateCoroutineScope(),
                    ),
                    ::resetRoute,
                )
            }
        updateRoute(route)
    }

    fun navigateToCheckIn(directJump: Action?) {
        // directJump may be null and is passed unchanged to the search result view model.
        updateRoute(
            ItinerarySearchRoute(
                viewModelFactory.createSearchResultViewModel(directJump, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToBoarding(directJump: Action?) {
        // Same shape as navigateToCheckIn, but it builds the number search view model and the
        // NumberSearchRoute.
        updateRoute(
            NumberSearchRoute(
                viewModelFactory.createNumberSearchViewModel(directJump, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToProfile(acceptCallback: ActionCallback?) {
        // The options view model also receives resetRoute, so it can close its own route after
        // acceptCallback is used.
        updateRoute(
            SearchOptionsRoute(
                viewModelFactory.createSearchOptionsViewModel(acceptCallback, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToNavigationData(navigationData: ImportantMessageViewData, acceptCallback: Action?) {
        updateRoute(
            ImportantMessageRoute(
                viewModelFactory.createImportantMessageViewModel(navigationData, acceptCallback, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToPayment(formData: NewsletterFormData?, acceptCallback: Action?) {
        updateRoute(
            NewsletterFormRoute(
                viewModelFactory.createNewsletterFormViewModel(formData, acceptCallback, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToReservation(infoData: NewsletterInfoNavigationData?) {
        // Like the add-trip sheet, the info view model gets a lambda over updateRoute and can open
        // other routes.
        updateRoute(
            NewsletterInfoRoute(
                viewModelFactory.createNewsletterInfoViewModel(infoData, { updateRoute(it) }, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    override fun navigateToSettings(passportData: PassportRequirementsTripData?) {
        // Overrides the delegate entry point. The document view model gets resetRoute so it can
        // close itself.
        updateRoute(
            PassportAndRequirementRoute(
                viewModelFactory.createDocumentViewModel(passportData, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToMap(passportData: PassportContext?, acceptCallback: ActionCallback?) {
        // The selection lambda uses a safe call, so with a null acceptCallback the chosen value is
        // dropped and nothing is dispatched.
        updateRoute(
            PassportCountrySearchRoute(
                viewModelFactory.createPassportCountrySearchViewModel(passportData, { acceptCallback?.dispatch(it) }, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToPhone(phoneNumber: String) {
        // No view model is built here: the number and resetRoute go straight into PhoneRoute, as
        // with ShareRoute and PdfFileRoute below.
        updateRoute(PhoneRoute(phoneNumber, ::resetRoute))
    }

    fun navigateToShare(shareImage: String?, text: String, dynamicLink: String) {
        // shareImage may be null, while text and dynamicLink are required.
        updateRoute(ShareRoute(shareImage, text, dynamicLink, ::resetRoute))
    }

    fun navigateToDeepLink(shareData: CyneTiaNavigationViewData?, acceptCallback: ActionCallback?) {
        updateRoute(
            CyneTiaRoute(
                viewModelFactory.createCyneTiaViewModel(shareData, acceptCallback, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    fun navigateToWebView(data: NavigationData?) {
        // Opens TripDetailsSheet built from createItemData. The item data's close block is a
        // trailing lambda that resets the route.
        updateRoute(
            TripDetailsSheet(
                viewModelFactory.createItemData(data, cancelAndCreateCoroutineScope()) { resetRoute() },
                ::resetRoute,
            ),
        )
    }

    fun navigateToExternalUrl(url: String, locale: String?, shouldLog: Boolean, acceptCallback: Action?) {
        // The document viewer view model is built without any coroutine scope. acceptCallback goes
        // to the WebViewSheet route itself rather than to the view model.
        updateRoute(
            WebViewSheet(viewModelFactory.createDocumentViewerViewModel(url, locale, shouldLog), acceptCallback, ::resetRoute),
        )
    }

    fun navigateToHelp(navigationData: AlertViewData) {
        // Like navigateToSupport, the alert view model shares the coroutineScope property and gets
        // ::updateRoute so it can push follow-up routes.
        updateRoute(
            AlertSheet(
                viewModelFactory.createAlertViewModel(navigationData, ::updateRoute, coroutineScope),
                ::resetRoute,
            ),
        )
    }

    fun navigateToSchedule(
        schedule: ScheduleList,
        name: String?,
        timeZoneUpdate: Double,
        onClose: Action,
    ) {
        // The same close action is used by the view model and by the route
        val closeSchedule: Action = {
            resetRoute()
            onClose()
        }
        // closeSchedule is passed as resetBlock instead of the ::resetRoute used elsewhere, so
        // closing the route also runs onClose. timeZoneUpdate is handed over as a Double without
        // conversion.
        updateRoute(
            DestinationRepresentativeSchedule(
                viewModelFactory.createActionViewModel(
                    timeZoneUpdate,
                    closeSchedule,
                    schedule,
                    name,
                    cancelAndCreateCoroutineScope(),
                ),
                resetBlock = closeSchedule,
            ),
        )
    }

    fun navigateToHotelWelcome(hotelWelcomeSessions: HotelWelcomeSessions) {
        // The session content and the route both close through resetRoute.
        updateRoute(
            SessionsScheduleRoute(
                viewModelFactory.createHotelSessionContent(hotelWelcomeSessions, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    override fun navigateToPath(title: String, path: FilePath) {
        // title and path go straight to PdfFileRoute, and no view model is created.
        updateRoute(PdfFileRoute(title, path, ::resetRoute))
    }

    override fun navigateToSurvey(message: AlertDialog?) {
        // message may be null and is passed as is to the dialog view model.
        updateRoute(
            MessageDialogRoute(
                viewModelFactory.createMessageDialogViewModel(message, ::resetRoute, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }

    /** A screen's view is reported by the screens that track one (the tab bar). */
    open fun trackScreenView() {}

    override fun onAppearFirst(coroutineScope: CoroutineScope) {
        // Calls the base implementation first and then trackScreenView, which does nothing here
        // unless a subclass overrides it.
        super.onAppearFirst(coroutineScope)
        trackScreenView()
    }

    // The app-level prompts (drawn by NavigationRouteHandler): rate my app, and the exclusive offers, whose
    // sheet answers with a RegistrationState.
    fun navigateToRateMyApp() {
        // The close-aware view model and the route both close through resetRoute.
        updateRoute(app.destinations.RateMyAppRoute(viewModelFactory.createCloseAware(::resetRoute, cancelAndCreateCoroutineScope()), ::resetRoute))
    }

    fun navigateToExclusiveOffers(answer: (app.viewmodel.RegistrationState) -> Unit) {
        // The preferences view model reports a value that is cast to RegistrationState before
        // answer sees it. A value of any other type makes the cast throw ClassCastException.
        updateRoute(
            app.destinations.ExclusiveOffers(
                viewModelFactory.createNewsletterPreferencesViewModel({ answer(it as app.viewmodel.RegistrationState) }, cancelAndCreateCoroutineScope()),
                ::resetRoute,
            ),
        )
    }
}
