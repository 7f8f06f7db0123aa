/*
 * Gives one function object a branch chosen by the index fixed at construction; invoke switches on
 * that index, casts the argument to what the branch needs, and returns a value or Unit. Indices 22
 * to 25, and every index not listed, fill a Koin Module in place: route matchers, use cases,
 * repositories, device providers, navigation and the screen view models. Repositories, route
 * matchers and providers are mostly singletons, while use cases and view models are mostly
 * factories. Koin only builds an instance when it is first requested, so registration order inside
 * a module does not matter, but every constructor parameter must have a definition by then.
 */
package app.di3

import app.addtrip.AddTripViewModel
import app.addtrip.impl.AddTripViewModelImpl
import app.airport.AirportTileViewModel
import app.airport.AirportTileViewModelBase
import app.airport.AirportTileViewModelImpl
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance.AssistanceOptionViewModel
import app.assistance.AssistanceOptionViewModelBase
import app.assistance.AssistanceOptionViewModelImpl
import app.assistance.AssistanceViewModel
import app.assistance.AssistanceViewModelImpl
import app.baggage.BaggageViewModel
import app.baggage.BaggageViewModelImpl
import app.boardingpass.BoardingPassViewModel
import app.boardingpass.BoardingPassViewModelImpl
import app.checkin.CheckInViewModel
import app.checkin.CheckInViewModelBase
import app.checkin.CheckInViewModelImpl
import app.consent.ConsentViewModel
import app.consent.ConsentViewModelImpl
import app.contact.ContactUsViewModel
import app.contact.ContactUsViewModelImpl
import app.debug.DebugViewModel
import app.debug.DebugViewModelImpl
import app.privora.PrivoRaFlightViewModel
import app.privora.PrivoRaFlightViewModelBase
import app.privora.PrivoRaFlightViewModelImpl
import app.privora.PrivoRaResultViewModel
import app.privora.PrivoRaSearchViewModel
import app.privora.PrivoRaViewModel
import app.download.DownloadState
import app.download.NotDownloaded
import app.privora.form.PrivoRaFormViewModel
import app.privora.form.PrivoRaFormViewModelBase
import app.privora.form.impl.PrivoRaFormViewModelImpl
import app.privora.impl.PrivoRaResultViewModelImpl
import app.privora.impl.PrivoRaSearchViewModelImpl
import app.privora.impl.PrivoRaViewModelImpl
import app.destinations.DestinationDetailsViewModel
import app.destinations.DestinationsViewModel
import app.destinations.impl.DestinationDetailsViewModelImpl
import app.destinations.impl.DestinationsViewModelImpl
import app.device.AppLocaleProvider
import app.device.AppVersionProvider
import app.device.impl.AppLocaleProviderImpl
import app.device.impl.AppVersionProviderImpl
import app.entertainment.EntertainmentViewModel
import app.entertainment.EntertainmentViewModelImpl
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExcursionDetailsViewModelImpl
import app.excursion.ExcursionItemViewModel
import app.excursion.ExcursionItemViewModelBase
import app.excursion.ExcursionItemViewModelImpl
import app.excursion.ExcursionsViewModel
import app.excursion.ExcursionsViewModelImpl
import app.flight.FlightDetailsViewModel
import app.flight.FlightSegmentViewModel
import app.flight.FlightSegmentViewModelBase
import app.flight.impl.FlightDetailsViewModelImpl
import app.flight.impl.FlightSegmentViewModelImpl
import app.caltarix.CaltaRixResultViewModel
import app.caltarix.CaltaRixResultViewModelBase
import app.caltarix.CaltaRixResultViewModelImpl
import app.caltarix.CaltaRixViewModel
import app.caltarix.CaltaRixViewModelImpl
import app.home.HomeViewModel
import app.home.HomeViewModelImpl
import app.hotel.HotelRoomViewModel
import app.hotel.HotelRoomViewModelBase
import app.hotel.rooms.HotelRoomsViewModel
import app.hotel.HotelViewModel
import app.hotel.impl.HotelRoomViewModelImpl
import app.hotel.impl.HotelRoomsViewModelImpl
import app.hotel.impl.HotelViewModelImpl
import app.itinerary.ItineraryViewModel
import app.itinerary.ItineraryViewModelBase
import app.itinerary.ItineraryViewModelImpl
import app.meal.MealViewModel
import app.meal.MealViewModelImpl
import app.more.MoreViewModelImpl
import app.navigation.DeepLinkHandler
import app.navigation.Navigator
import app.navigation.impl.DeepLinkHandlerImpl
import app.navigation.impl.NavigatorImpl
import app.newsletter.NewsletterViewModel
import app.newsletter.impl.NewsletterViewModelImpl
import app.notifications.NotificationCenterViewModel
import app.notifications.NotificationItem
import app.notifications.NotificationItemViewModel
import app.notifications.NotificationItemViewModelBase
import app.notifications.impl.NotificationCenterViewModelImpl
import app.notifications.impl.NotificationItemViewModelImpl
import app.operationmessage.OperationMessageItemViewModel
import app.operationmessage.OperationMessageItemViewModelBase
import operation.message.OperationMessageViewModel
import app.operationmessage.impl.OperationMessageItemViewModelImpl
import app.operationmessage.impl.OperationMessageViewModelImpl
import app.optionflex.OptionFlexViewModel
import app.optionflex.OptionFlexViewModelBase
import app.optionflex.OptionFlexViewModelImpl
import app.passport.PassportViewModel
import app.passport.impl.PassportViewModelImpl
import app.recommendations.RecommendationsViewModel
import app.recommendations.RecommendationsViewModelBase
import app.recommendations.RecommendationsViewModelImpl
import app.coroutines.AlertRepository
import app.repository.AssistanceRepository
import app.repository.BaggageRepository
import app.repository.BoardingPassRepository
import app.repository.ContactRepository
import app.repository.DelayCertificateRepository
import app.repository.DestinationRepository
import app.repository.EntertainmentRepository
import app.repository.ExcursionRepository
import app.repository.FlightRepository
import app.trips.timeline.CaltaRixRepository
import app.repository.HotelRepository
import app.repository.MealRepository
import app.repository.NewsletterRepository
import app.repository.NotificationRepository
import app.repository.OperationMessageRepository
import app.repository.PassportRepository
import app.repository.SharedTripRepository
import app.repository.TransferRepository
import app.trips.timeline.TripRepository
import app.repository.WelcomeSessionRepository
import app.repository.impl.AlertRepositoryImpl
import app.repository.impl.AssistanceRepositoryImpl
import app.repository.impl.BaggageRepositoryImpl
import app.repository.impl.BoardingPassRepositoryImpl
import app.repository.impl.ContactRepositoryImpl
import app.repository.impl.DelayCertificateRepositoryImpl
import app.repository.impl.DestinationRepositoryImpl
import app.repository.impl.EntertainmentRepositoryImpl
import app.repository.impl.ExcursionRepositoryImpl
import app.repository.impl.FlightRepositoryImpl
import app.repository.impl.FlightTrackerRepositoryImpl
import app.repository.impl.HotelRepositoryImpl
import app.repository.impl.MealRepositoryImpl
import app.repository.impl.NewsletterRepositoryImpl
import app.repository.impl.NotificationRepositoryImpl
import app.repository.impl.OperationMessageRepositoryImpl
import app.repository.impl.PassportRepositoryImpl
import app.repository.impl.SharedTripRepositoryImpl
import app.repository.impl.TransferRepositoryImpl
import app.coroutines.TripRepositoryImpl
import app.repository.impl.WelcomeSessionRepositoryImpl
import app.routing.AddTripRouteMatcher
import app.routing.AssistanceRouteMatcher
import app.routing.BaggageRouteMatcher
import app.routing.BoardingPassRouteMatcher
import app.routing.CheckInRouteMatcher
import app.routing.PrivoRaRouteMatcher
import app.routing.DestinationRouteMatcher
import app.routing.ExcursionRouteMatcher
import app.routing.FlightRouteMatcher
import app.routing.CaltaRixRouteMatcher
import app.routing.HomeRouteMatcher
import app.routing.HotelRouteMatcher
import app.routing.MealRouteMatcher
import app.routing.MoreRouteMatcher
import app.routing.NewsletterRouteMatcher
import app.routing.PassportRouteMatcher
import app.routing.RouteMatcher
import app.routing.SettingsRouteMatcher
import app.routing.TransferRouteMatcher
import app.routing.TripRouteMatcher
import app.seat.SeatViewModel
import app.seat.SeatViewModelImpl
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelImpl
import app.viewmodels.trip.CyneTiaViewModel
import app.cynetia.CyneTiaViewModelImpl
import app.cynetia.SharedTripPreviewViewModel
import app.cynetia.SharedTripPreviewViewModelBase
import app.cynetia.SharedTripPreviewViewModelImpl
import app.flow.TabBarViewModel
import app.tabbar.TabBarViewModelBase
import app.tabbar.impl.TabBarViewModelImpl
import app.timeline.TimelineViewModel
import app.timeline.TimelineViewModelBase
import app.timeline.TimelineViewModelImpl
import app.transfer.screens.TransferViewModel
import app.transfer.impl.TransferViewModelImpl
import app.trips.TripCardViewModel
import app.trips.TripCardViewModelImpl
import app.trip4.TripListViewModel
import app.trips.TripListViewModelImpl
import app.usecase.AddTripUseCase
import app.usecase.FlightStatusMonitor
import app.usecase.GetAlertsUseCase
import app.usecase.GetAssistanceUseCase
import app.usecase.GetBaggageUseCase
import app.usecase.GetBoardingPassesUseCase
import app.usecase.GetContactInfoUseCase
import app.usecase.GetPrivoRaUseCase
import app.usecase.GetDestinationsUseCase
import app.usecase.GetEntertainmentUseCase
import app.usecase.GetExcursionsUseCase
import app.usecase.GetFlightUseCase
import app.usecase.GetHotelUseCase
import app.usecase.GetMealUseCase
import app.usecase.GetNotificationsUseCase
import app.usecase.GetOperationMessagesUseCase
import app.usecase.GetPassportRequirementsUseCase
import app.usecase.GetTimelineUseCase
import app.usecase.GetTransferUseCase
import app.usecase.GetTripsUseCase
import app.usecase.GetWelcomeSessionsUseCase
import app.usecase.RefreshTripsUseCase
import app.usecase.RemoveTripUseCase
import app.usecase.CyneTiaUseCase
import app.usecase.SubscribeNewsletterUseCase
import app.usecase.TrackFlightUseCase
import app.usecase.TripsSynchronizer
import app.usecase.impl.AddTripUseCaseImpl
import app.usecase.impl.FlightStatusMonitorImpl
import app.usecase.impl.GetAlertsUseCaseImpl
import app.usecase.impl.GetAssistanceUseCaseImpl
import app.usecase.impl.GetBaggageUseCaseImpl
import app.usecase.impl.GetBoardingPassesUseCaseImpl
import app.usecase.impl.GetContactInfoUseCaseImpl
import app.usecase.impl.GetPrivoRaUseCaseImpl
import app.usecase.impl.GetDestinationsUseCaseImpl
import app.usecase.impl.GetEntertainmentUseCaseImpl
import app.usecase.impl.GetExcursionsUseCaseImpl
import app.usecase.impl.GetFlightUseCaseImpl
import app.usecase.impl.GetHotelUseCaseImpl
import app.usecase.impl.GetMealUseCaseImpl
import app.usecase.impl.GetNotificationsUseCaseImpl
import app.usecase.impl.GetOperationMessagesUseCaseImpl
import app.usecase.impl.GetPassportRequirementsUseCaseImpl
import app.usecase.impl.GetTimelineUseCaseImpl
import app.usecase.impl.GetTransferUseCaseImpl
import app.usecase.impl.GetTripsUseCaseImpl
import app.usecase.impl.GetWelcomeSessionsUseCaseImpl
import app.usecase.impl.RefreshTripsUseCaseImpl
import app.usecase.impl.RemoveTripUseCaseImpl
import app.usecase.impl.CyneTiaUseCaseImpl
import app.usecase.impl.SubscribeNewsletterUseCaseImpl
import app.usecase.impl.TrackFlightUseCaseImpl
import app.usecase.impl.TripsSynchronizerImpl
import app.viewmodel.AppViewModelImpl
import app.viewmodel.common.LoadableViewModel
import app.viewmodel.common.RefreshableViewModel
import app.veltaren.VeltaRenViewModel
import app.veltaren.VeltaRenViewModelImpl
import app.veltaren.WelcomeSessionsViewModel
import app.veltaren.WelcomeSessionsViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.internal.html.HtmlTextKt
import com.dralanor.trikot.viewmodels.declarative.controller.factory.AndroidViewModelProviderFactory
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Shared lambda selected by [index]: navigation transitions, HTML text helpers,
 * semantics and analytics callbacks, and the Koin module declarations.
 */
class ModuleInitializer(val index: Int) : (Any?) -> Any? {

  /**
   * Registers every use case for index 23. For each constructor reference, Koin builds the
   * instance by calling that constructor and resolving each parameter with get. So every parameter
   * type of these Impl constructors must have a definition in a loaded module by the time the use
   * case is first requested. If one is missing, that request fails, not this registration. The
   * function returns Unit so that invoke can pass it back through its single (Any?) -> Any?
   * signature.
   */
  private fun registerUseCases(module: Module): Any {
    // TripsSynchronizer and FlightStatusMonitor are the only singletons in this group. The
    // container creates one instance of each lazily and hands the same object to every consumer,
    // so any state they keep lasts as long as the container. Every other use case below is a
    // factory.
    module.singleOf(::TripsSynchronizerImpl) bind TripsSynchronizer::class
    module.singleOf(::FlightStatusMonitorImpl) bind FlightStatusMonitor::class
    // factoryOf builds a new object on every resolution. Two consumers that inject GetTripsUseCase
    // get two distinct instances, and state kept inside one is never seen by the other. Switching
    // a line to singleOf would make all consumers share one instance.
    module.factoryOf(::GetTripsUseCaseImpl) bind GetTripsUseCase::class
    module.factoryOf(::AddTripUseCaseImpl) bind AddTripUseCase::class
    module.factoryOf(::RemoveTripUseCaseImpl) bind RemoveTripUseCase::class
    module.factoryOf(::RefreshTripsUseCaseImpl) bind RefreshTripsUseCase::class
    module.factoryOf(::GetFlightUseCaseImpl) bind GetFlightUseCase::class
    module.factoryOf(::GetBoardingPassesUseCaseImpl) bind GetBoardingPassesUseCase::class
    module.factoryOf(::GetBaggageUseCaseImpl) bind GetBaggageUseCase::class
    module.factoryOf(::GetHotelUseCaseImpl) bind GetHotelUseCase::class
    module.factoryOf(::GetExcursionsUseCaseImpl) bind GetExcursionsUseCase::class
    module.factoryOf(::GetPassportRequirementsUseCaseImpl) bind GetPassportRequirementsUseCase::class
    module.factoryOf(::GetDestinationsUseCaseImpl) bind GetDestinationsUseCase::class
    module.factoryOf(::GetNotificationsUseCaseImpl) bind GetNotificationsUseCase::class
    module.factoryOf(::GetAlertsUseCaseImpl) bind GetAlertsUseCase::class
    module.factoryOf(::GetMealUseCaseImpl) bind GetMealUseCase::class
    module.factoryOf(::GetTransferUseCaseImpl) bind GetTransferUseCase::class
    module.factoryOf(::SubscribeNewsletterUseCaseImpl) bind SubscribeNewsletterUseCase::class
    module.factoryOf(::GetContactInfoUseCaseImpl) bind GetContactInfoUseCase::class
    module.factoryOf(::GetPrivoRaUseCaseImpl) bind GetPrivoRaUseCase::class
    module.factoryOf(::CyneTiaUseCaseImpl) bind CyneTiaUseCase::class
    module.factoryOf(::GetAssistanceUseCaseImpl) bind GetAssistanceUseCase::class
    module.factoryOf(::GetOperationMessagesUseCaseImpl) bind GetOperationMessagesUseCase::class
    module.factoryOf(::GetWelcomeSessionsUseCaseImpl) bind GetWelcomeSessionsUseCase::class
    module.factoryOf(::GetEntertainmentUseCaseImpl) bind GetEntertainmentUseCase::class
    module.factoryOf(::TrackFlightUseCaseImpl) bind TrackFlightUseCase::class
    module.factoryOf(::GetTimelineUseCaseImpl) bind GetTimelineUseCase::class
    // Unit carries no data here; the caller only needs the side effect on the module.
    return Unit
  }

  /**
   * Registers the repositories for index 24. Each line binds an Impl class under its interface, so
   * a consumer asks for the interface and receives the Impl. The Impl class itself stays
   * resolvable as the primary type.
   */
  private fun registerRepositories(module: Module): Any {
    // singleOf keeps one instance per Koin container, created on its first request, so whatever a
    // repository holds is shared by every use case or view model that injects it.
    module.singleOf(::TripRepositoryImpl) bind TripRepository::class
    module.singleOf(::FlightRepositoryImpl) bind FlightRepository::class
    module.singleOf(::BoardingPassRepositoryImpl) bind BoardingPassRepository::class
    module.singleOf(::BaggageRepositoryImpl) bind BaggageRepository::class
    module.singleOf(::HotelRepositoryImpl) bind HotelRepository::class
    module.singleOf(::ExcursionRepositoryImpl) bind ExcursionRepository::class
    module.singleOf(::PassportRepositoryImpl) bind PassportRepository::class
    module.singleOf(::DestinationRepositoryImpl) bind DestinationRepository::class
    module.singleOf(::NotificationRepositoryImpl) bind NotificationRepository::class
    module.singleOf(::AlertRepositoryImpl) bind AlertRepository::class
    module.singleOf(::MealRepositoryImpl) bind MealRepository::class
    module.singleOf(::TransferRepositoryImpl) bind TransferRepository::class
    module.singleOf(::NewsletterRepositoryImpl) bind NewsletterRepository::class
    module.singleOf(::ContactRepositoryImpl) bind ContactRepository::class
    module.singleOf(::DelayCertificateRepositoryImpl) bind DelayCertificateRepository::class
    module.singleOf(::AssistanceRepositoryImpl) bind AssistanceRepository::class
    module.singleOf(::OperationMessageRepositoryImpl) bind OperationMessageRepository::class
    module.singleOf(::WelcomeSessionRepositoryImpl) bind WelcomeSessionRepository::class
    module.singleOf(::EntertainmentRepositoryImpl) bind EntertainmentRepository::class
    // A request for CaltaRixRepository returns a FlightTrackerRepositoryImpl. The interface name
    // and the Impl name do not match, so search by interface type when tracing who uses this
    // binding.
    module.singleOf(::FlightTrackerRepositoryImpl) bind CaltaRixRepository::class
    // This is the only factory among the repositories. Every injection of SharedTripRepository
    // gets a fresh SharedTripRepositoryImpl, so unlike the singletons above, nothing stored in one
    // instance is seen by another consumer.
    module.factoryOf(::SharedTripRepositoryImpl) bind SharedTripRepository::class
    return Unit
  }

  /**
   * Runs the branch selected by index, which never changes after construction, so one instance
   * always behaves the same way. Branches that read argument cast it to a fixed type, and a null
   * or a mismatched argument makes that cast throw. Every branch either returns the value it
   * computed or returns Unit after a side effect.
   */
  override fun invoke(argument: Any?): Any? {
    when (index) {
      // Indices 0 through 14 never read argument; each returns whatever the y.G_2 call gives for
      // an identity lambda. Indices 0, 2, 4, 6, 9 and 13 go through h(1); 1, 3, 5, 7, 8 and 12 go
      // through f; 10 and 14 go through e; and 11 goes through g.
      0 -> return y.G_2.h(1) { it }
      1 -> return y.G_2.f { it }
      2 -> return y.G_2.h(1) { it }
      3 -> return y.G_2.f { it }
      4 -> return y.G_2.h(1) { it }
      5 -> return y.G_2.f { it }
      6 -> return y.G_2.h(1) { it }
      7 -> return y.G_2.f { it }
      8 -> return y.G_2.f { it }
      9 -> return y.G_2.h(1) { it }
      10 -> return y.G_2.e { it }
      11 -> return y.G_2.g { it }
      12 -> return y.G_2.f { it }
      13 -> return y.G_2.h(1) { it }
      14 -> return y.G_2.e { it }
      // Index 15 requires a J0.B_2 argument and returns the HtmlTextKt.a result unchanged.
      15 -> return HtmlTextKt.a(argument as J0.B_2)
      // Index 16 follows the same pattern with pc.h_2 and HtmlTextKt.d. The casts differ, so the
      // argument that fits index 15 does not fit here.
      16 -> return HtmlTextKt.d(argument as pc.h_2)
      17 -> {
        // Index 17 turns a DownloadState into analytics text. The inner when is used as a value
        // without an else branch, so it compiles only while it covers every DownloadState case.
        // Adding a new subtype therefore forces a choice of text here.
        val state = argument as DownloadState
        val ctaText = when (state) {
          is DownloadState.DocumentOpenState -> "open_certificate_of_delay"
          is DownloadState.ProgressState, NotDownloaded -> "download_certificate_of_delay"
        }
        // Worked example: a DocumentOpenState argument logs event click_cta with cta_text
        // open_certificate_of_delay. NotDownloaded, or any ProgressState, logs click_cta with
        // cta_text download_certificate_of_delay. An event is logged on every call, with nothing
        // to suppress repeats.
        Analytics.logEvent(AnalyticsEvent("click_cta", mapOf("cta_text" to ctaText)))
        return Unit
      }
      // Index 18 does no cast and passes argument straight to ParametrizedFactory.a, returning its
      // result.
      18 -> return AndroidViewModelProviderFactory.ParametrizedFactory.a(argument)
      19 -> {
        // Indices 19 and 21 run the same code. The argument must be an H0.n_2 and is handed to
        // H0.z_2.e. Whatever e returns is dropped, and Unit is returned.
        H0.z_2.e(argument as H0.n_2)
        return Unit
      }
      // Index 20 returns the id of a NotificationItem argument; any other type fails the cast.
      20 -> return (argument as NotificationItem).id
      21 -> {
        H0.z_2.e(argument as H0.n_2)
        return Unit
      }
      22 -> {
        // Index 22 registers the route matchers, each as a single shared instance.
        val module = argument as Module
        // Every matcher is bound under the same secondary type RouteMatcher. Collecting all
        // RouteMatcher bindings, for example with Koin getAll, therefore returns one instance per
        // line here. A new matcher class joins that set only once a line like these registers it.
        module.singleOf(::HomeRouteMatcher) bind RouteMatcher::class
        module.singleOf(::TripRouteMatcher) bind RouteMatcher::class
        module.singleOf(::FlightRouteMatcher) bind RouteMatcher::class
        module.singleOf(::PassportRouteMatcher) bind RouteMatcher::class
        module.singleOf(::BaggageRouteMatcher) bind RouteMatcher::class
        module.singleOf(::HotelRouteMatcher) bind RouteMatcher::class
        module.singleOf(::AddTripRouteMatcher) bind RouteMatcher::class
        module.singleOf(::CaltaRixRouteMatcher) bind RouteMatcher::class
        module.singleOf(::CheckInRouteMatcher) bind RouteMatcher::class
        module.singleOf(::PrivoRaRouteMatcher) bind RouteMatcher::class
        module.singleOf(::ExcursionRouteMatcher) bind RouteMatcher::class
        module.singleOf(::BoardingPassRouteMatcher) bind RouteMatcher::class
        module.singleOf(::MealRouteMatcher) bind RouteMatcher::class
        module.singleOf(::DestinationRouteMatcher) bind RouteMatcher::class
        module.singleOf(::AssistanceRouteMatcher) bind RouteMatcher::class
        module.singleOf(::NewsletterRouteMatcher) bind RouteMatcher::class
        module.singleOf(::TransferRouteMatcher) bind RouteMatcher::class
        module.singleOf(::SettingsRouteMatcher) bind RouteMatcher::class
        module.singleOf(::MoreRouteMatcher) bind RouteMatcher::class
        return Unit
      }
      // Indices 23 and 24 delegate to the helpers above, and both expect argument to be the Module
      // being built.
      23 -> return registerUseCases(argument as Module)
      24 -> return registerRepositories(argument as Module)
      25 -> {
        val module = argument as Module
        // Index 25 registers only the locale and version providers, both singletons bound to their
        // interfaces.
        module.singleOf(::AppLocaleProviderImpl) bind AppLocaleProvider::class
        module.singleOf(::AppVersionProviderImpl) bind AppVersionProvider::class
        return Unit
      }
      else -> {
        // Any index not matched above lands here, including negative values and anything above 25,
        // so the argument must be a Module in those cases too. This branch registers navigation
        // and every screen view model.
        val module = argument as Module
        // NavigatorImpl is a singleton, so every consumer that navigates through Navigator shares
        // the same instance.
        module.singleOf(::NavigatorImpl) bind Navigator::class
        // binds with an array registers one definition under several secondary types. Requests for
        // DeepLinkHandler and for md.a_2 both reach this single DeepLinkHandlerImpl instance.
        module.singleOf(::DeepLinkHandlerImpl) binds arrayOf(DeepLinkHandler::class, md.a_2::class)
        // The view models are all factories, so each request builds a new instance. Many Impl
        // classes are also bound under the shared secondary types AppViewModelImpl or
        // VMDViewModelImpl, which gives those types many candidates. The screen interface, not the
        // shared type, is what identifies a single view model.
        module.factoryOf(::HomeViewModelImpl) binds arrayOf(HomeViewModel::class, AppViewModelImpl::class)
        module.factoryOf(::TripListViewModelImpl) binds arrayOf(TripListViewModel::class, AppViewModelImpl::class)
        module.factoryOf(::TripCardViewModelImpl) binds arrayOf(TripCardViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::AddTripViewModelImpl) binds arrayOf(AddTripViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::FlightDetailsViewModelImpl) binds arrayOf(FlightDetailsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::PrivoRaSearchViewModelImpl) binds
          arrayOf(PrivoRaSearchViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::PrivoRaViewModelImpl) binds
          arrayOf(PrivoRaViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::PrivoRaResultViewModelImpl) binds
          arrayOf(PrivoRaResultViewModel::class, VMDViewModelImpl::class)
        // BoardingPassViewModelImpl and PassportViewModelImpl are the only entries bound under
        // VMDLifecycleViewModelImpl.
        module.factoryOf(::BoardingPassViewModelImpl) binds
          arrayOf(VMDLifecycleViewModelImpl::class, BoardingPassViewModel::class)
        module.factoryOf(::BaggageViewModelImpl) binds arrayOf(AppViewModelImpl::class, BaggageViewModel::class)
        module.factoryOf(::MealViewModelImpl) binds arrayOf(MealViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::SeatViewModelImpl) binds arrayOf(SeatViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::PassportViewModelImpl) binds
          arrayOf(VMDLifecycleViewModelImpl::class, PassportViewModel::class)
        // MoreViewModelImpl is the only entry bound under RefreshableViewModel, and it is also
        // bound under md.a_2. DeepLinkHandlerImpl above shares that type, so md.a_2 has at least
        // two candidates in this module.
        module.factoryOf(::MoreViewModelImpl) binds
          arrayOf(AppViewModelImpl::class, RefreshableViewModel::class, md.a_2::class)
        module.factoryOf(::NewsletterViewModelImpl) binds arrayOf(NewsletterViewModel::class, AppViewModelImpl::class)
        module.factoryOf(::NotificationCenterViewModelImpl) binds
          arrayOf(NotificationCenterViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::HotelViewModelImpl) binds arrayOf(HotelViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::HotelRoomsViewModelImpl) binds arrayOf(HotelRoomsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::ExcursionsViewModelImpl) binds arrayOf(ExcursionsViewModel::class, AppViewModelImpl::class)
        module.factoryOf(::ExcursionDetailsViewModelImpl) binds
          arrayOf(ExcursionDetailsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::TransferViewModelImpl) binds arrayOf(TransferViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::AssistanceViewModelImpl) binds arrayOf(AppViewModelImpl::class, AssistanceViewModel::class)
        module.factoryOf(::CaltaRixViewModelImpl) binds
          arrayOf(AppViewModelImpl::class, CaltaRixViewModel::class)
        module.factoryOf(::DestinationsViewModelImpl) binds arrayOf(DestinationsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::DestinationDetailsViewModelImpl) binds
          arrayOf(DestinationDetailsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::DebugViewModelImpl) binds arrayOf(AppViewModelImpl::class, DebugViewModel::class)
        module.factoryOf(::CyneTiaViewModelImpl) binds arrayOf(VMDViewModelImpl::class, CyneTiaViewModel::class)
        module.factoryOf(::EntertainmentViewModelImpl) binds
          arrayOf(EntertainmentViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::OperationMessageViewModelImpl) binds
          arrayOf(OperationMessageViewModel::class, AppViewModelImpl::class)
        module.factoryOf(::ContactUsViewModelImpl) binds arrayOf(AppViewModelImpl::class, ContactUsViewModel::class)
        module.factoryOf(::WelcomeSessionsViewModelImpl) binds
          arrayOf(WelcomeSessionsViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::VeltaRenViewModelImpl) binds
          arrayOf(VeltaRenViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::ConsentViewModelImpl) binds arrayOf(ConsentViewModel::class, VMDViewModelImpl::class)
        module.factoryOf(::SettingsViewModelImpl) binds arrayOf(SettingsViewModel::class, AppViewModelImpl::class)
        // From here on, each Impl is bound under its own Base type instead of AppViewModelImpl or
        // VMDViewModelImpl. No Base type below is repeated, so each has exactly one definition in
        // this branch.
        module.factoryOf(::TimelineViewModelImpl) binds arrayOf(TimelineViewModel::class, TimelineViewModelBase::class)
        module.factoryOf(::FlightSegmentViewModelImpl) binds
          arrayOf(FlightSegmentViewModel::class, FlightSegmentViewModelBase::class)
        module.factoryOf(::PrivoRaFormViewModelImpl) binds
          arrayOf(PrivoRaFormViewModel::class, PrivoRaFormViewModelBase::class)
        module.factoryOf(::PrivoRaFlightViewModelImpl) binds
          arrayOf(PrivoRaFlightViewModel::class, PrivoRaFlightViewModelBase::class)
        // AirportTileViewModelImpl has three secondary types and is the only entry bound under
        // LoadableViewModel.
        module.factoryOf(::AirportTileViewModelImpl) binds
          arrayOf(AirportTileViewModel::class, LoadableViewModel::class, AirportTileViewModelBase::class)
        module.factoryOf(::CheckInViewModelImpl) binds arrayOf(CheckInViewModel::class, CheckInViewModelBase::class)
        module.factoryOf(::NotificationItemViewModelImpl) binds
          arrayOf(NotificationItemViewModel::class, NotificationItemViewModelBase::class)
        module.factoryOf(::HotelRoomViewModelImpl) binds arrayOf(HotelRoomViewModel::class, HotelRoomViewModelBase::class)
        module.factoryOf(::ItineraryViewModelImpl) binds arrayOf(ItineraryViewModel::class, ItineraryViewModelBase::class)
        module.factoryOf(::ExcursionItemViewModelImpl) binds
          arrayOf(ExcursionItemViewModel::class, ExcursionItemViewModelBase::class)
        module.factoryOf(::RecommendationsViewModelImpl) binds
          arrayOf(RecommendationsViewModel::class, RecommendationsViewModelBase::class)
        module.factoryOf(::AssistanceOptionViewModelImpl) binds
          arrayOf(AssistanceOptionViewModel::class, AssistanceOptionViewModelBase::class)
        module.factoryOf(::CaltaRixResultViewModelImpl) binds
          arrayOf(CaltaRixResultViewModel::class, CaltaRixResultViewModelBase::class)
        module.factoryOf(::OptionFlexViewModelImpl) binds arrayOf(OptionFlexViewModel::class, OptionFlexViewModelBase::class)
        module.factoryOf(::SharedTripPreviewViewModelImpl) binds
          arrayOf(SharedTripPreviewViewModel::class, SharedTripPreviewViewModelBase::class)
        module.factoryOf(::TabBarViewModelImpl) binds arrayOf(TabBarViewModel::class, TabBarViewModelBase::class)
        module.factoryOf(::OperationMessageItemViewModelImpl) binds
          arrayOf(OperationMessageItemViewModel::class, OperationMessageItemViewModelBase::class)
        // The registration branches have already added their definitions to the passed module, so
        // Unit is all they return.
        return Unit
      }
    }
  }
}
