/*
 * Builds the view models for the app's screens, implementing ViewModelFactory by pairing each
 * screen's caller-supplied navigation data, delegates and coroutine scope with dependencies the
 * factory owns. Constructor defaults give every dependency slot a fixed implementation, so a
 * factory can be built from an I18n alone. The event tracker, date formatter, shared state and
 * session cache are made once per factory and handed to every view model that takes them, so those
 * view models hold the same objects. Several methods pass the factory itself into the view model,
 * so that screen can ask the same instance, and thus the same shared objects, for further view
 * models. Some methods ignore part of their input and pass fixed values instead, and
 * createContactUsViewModel and createConfigViewModel, which take no scope, each create their own
 * main scope.
 */
package app.config

import app.actions.Action
import app.actions.ActionCallback
import app.actions.ComposeFunction2
import app.activetrip.ActiveTripViewModel
import app.activetrip.ScheduleViewModel
import app.activetrip.api.ActiveTripContract
import app.activetrip.api.ScheduleContract
import app.alert.viewmodel.AlertItemViewModel
import app.alert.viewmodel.AlertListContract
import app.alert.viewmodel.AlertListViewModel
import app.alert.viewmodel.AlertNavigationData
import app.alert.viewmodel.AlertViewModel
import app.assistance.ScreenViewModelFactory
import app.booking.BookingNavigationData
import app.booking.BookingViewModel
import app.call.CallDialogViewModel
import app.call.CallViewModel
import app.call.impl.CallDialogViewModelImpl
import datetime.format.AppLanguage
import datetime.format.DateFormatter
import app.privora.PrivoRaFormViewModel
import app.privora.PrivoRaListViewModel
import app.privora.PrivoRaNoResultBase
import app.privora.PrivoRaSearchViewModel
import app.privora.PrivoRaSheetViewModel
import app.privora.model.PrivoRa
import app.talremex.PrivoRaFlightsViewModel
import app.talremex.PrivoRaFormViewModelImpl
import app.talremex.PrivoRaNoResultViewModel
import app.galvedor.GalveDorContract
import app.galvedor.GalveDorNavigationData
import app.galvedor.GalveDorViewModelImpl
import app.dismiss.CloseAware
import viewmodelimpl.CloseActionViewModel
import app.excursion.TimelineContract
import app.excursion.TimelineEventDetailsContract
import app.excursion.TimelineEventDetailsViewModel
import app.excursion.TimelineNavigationData
import app.excursion.TimelineViewModel
import app.factory2.TimelineTileViewModelFactory
import app.factory2.ViewModelFactory
import app.flight5.ExcursionsData
import app.flight5.FlexOptions
import app.flight5.HotelWelcomeSessions
import app.flight5.SampleContent
import app.flight5.Transfer
import app.flight5.TravelNoticesViewData
import app.flights.AlertPreviewHandler
import app.flights.AlertSource
import app.flights.CityPreviewViewModel
import app.flights.ConsentStatusChecker
import app.flights.EmptyUpdateSource
import app.flights.FlightDetailsSource
import app.flights.FlightPreviewRepository
import app.flights.FlightRepository
import app.flights.FlightSearchRepository
import app.flights.LoadingState
import app.flights.MessageCenterViewModel
import app.flights.MicrophonePermissionSource
import app.flights.NoOpCacheSource
import app.flights.NoOpSender
import app.flights.SampleCountrySource
import app.flights.SampleDataSource
import app.flights.SampleDataSource2
import app.flights.SampleEmailSource
import app.flights.SampleEmptySource
import app.flights.SampleFlightSource
import app.flights.ServerErrorSimulator
import app.flights.TravelRequirementsSource
import app.flights.UnimplementedSource
import app.flighttimeline.FlightTimelineTileViewModel
import app.caltarix.CaltaRixDetailContract
import app.caltarix.CaltaRixDetailViewModel
import app.caltarix.CaltaRixFlightDetailNavigationData
import caltarix.search.CaltaRixSearchViewModel
import caltarix.search.NumberSearchViewModel
import app.selnelia.ConstantProvider
import app.flow.TabBarViewModel
import notify.model.GeoPoint
import app.home.HomeContract
import app.home.content.HomeContentViewModel
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripNavigationData
import app.home.tiles.TripPageViewModel
import app.home.tiles.TripTab
import app.hotel.rooms.PrivoRaQuery
import app.hotel.rooms.HotelRoomsContract
import app.hotel.rooms.HotelRoomsViewModel
import app.i18n.I18n
import app.icons.ContactIcons
import app.importantmessage.ImportantMessageViewModel
import importantmessage.ImportantMessageComponent
import app.infoscreen.InfoScreenContract
import app.infoscreen.InfoScreenNavigationData
import app.infoscreen.InfoScreenViewModel
import app.loyalty.LoyaltyContract
import app.loyalty.LoyaltyViewModel
import app.map.BookTripNavigation
import app.map.MapViewModel
import app.meal.FlightMealDetailsViewModel
import app.meal.MealDetailsBase
import app.models.types.ContentStatus
import app.models.types.FlexCategory
import app.more.MoreScreenViewModel
import app.more.MoreViewModel
import app.more.api.MoreContract
import app.more.api.MoreNavigationData
import app.more.api.MoreScreen
import app.navigation.AppNavigationViewModel
import app.navigation.BackNavigationDelegate
import app.navigation.ChildNavigationDelegate
import app.navigation.CloseNavigationDelegate
import app.navigation.FlowNavigationDelegate
import app.navigation.ModalNavigationDelegate
import app.navigation.ServiceInfo
import app.navigation.SheetNavigationDelegate
import app.destinations.MainNavigationDelegate
import app.network.NetworkType
import app.newsletter.ExclusiveOffersBottomSheetViewModel
import app.newsletter.MessageDialogViewModel
import app.newsletter.NewsletterSubscriptionViewModel
import app.notices.ActivityViewData
import app.notices.AlertViewData
import app.notices.ConsentDataSource
import app.notices.ConsentEventSource
import app.notices.ConsentFlowHolder
import app.notices.ConsentLifecycle
import app.notices.ConsentNavigator
import app.notices.ConsentObserver
import app.notices.ConsentPolicy
import app.notices.ConsentProvider
import app.notices.ConsentResolver
import app.notices.ConsentSession
import app.notices.ConsentSink
import app.notices.ConsentSnapshot
import app.notices.ConsentStateFlows
import app.notices.ConsentStateHolder
import app.notices.ConsentStore
import app.notices.ConsentTransformer
import app.notices.ConsentValueSource
import app.notices.ConsentWriter
import app.notices.CulinaryViewData
import app.notices.ImportantMessageViewData
import app.notices.PassportAndRequirementInputData
import app.notices.PassportContext
import app.notificationcenter.NotificationsCenterContract
import notificationcenter.NotificationsCenterViewModel
import app.operation.message.OperationMessageContract
import operation.message.OperationMessageNavigationData
import operation.message.OperationMessageViewModel
import app.passport.DocumentViewModel
import app.passport.PassportAndRequirementResultContract
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportRequirementsTripData
import app.passport.PassportRequirementsViewModel
import app.passport.TripSummaryContract
import app.passport.TripSummaryViewModel
import app.searchoptions.SearchOptionsScreenViewModel
import app.searchoptions.SearchOptionsViewModel
import app.services.AlternativeServiceData
import app.services.ServiceDetailsNavigationData
import app.services.ServiceDetailsViewModel
import app.services.ServicesViewModel
import app.services.options.ServiceOptions
import app.state.ListFlow
import app.state.ValueFlow
import app.storage.MemoryStorage
import app.support.SupportViewModel
import app.tabbar.TabBarContract
import app.tiles.TileViewModel
import app.timeline.ExclusiveOffersData
import app.timeline.InflightEntertainmentViewModel
import app.timeline.OptionFlexTileViewModel
import app.timeline.api.OptionFlexTileContract
import app.timeline.api.WebPageContract
import app.tracking.CurrencyConverter
import app.transfer.screens.TransferContract
import app.transfer.screens.TransferViewModel
import app.travelrequirements.TravelRequirementsViewModel
import app.trip2.NoOpPhoneHandler
import app.trip2.RemoteConfigHolder
import app.trip2.ScreenOrigin
import app.trip4.MoreActionsEventHandler
import app.trip4.TripCardMoreActionsNavigationViewData
import app.trip4.TripCardMoreActionsViewModel
import app.tripcard.TripCardMoreActionsContract
import app.tripcard.TripListViewModel
import app.tripcontext.TripContext
import app.trips.Trip
import app.ui.Timestamp
import app.util.collections.Schedule
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.MessageDialogNavigationData
import app.viewmodel.NewsletterFormViewModel
import app.viewmodel.NewsletterInfoViewModel
import app.viewmodel.NewsletterNavigationData
import app.viewmodel.activitydetails.ActivityDetailsContract
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import app.viewmodel.activitydetails.PlaceholderCardContract
import app.viewmodel.activitydetails.PlaceholderCardViewModel
import app.viewmodels.trip.PreviewSharedTripViewModel
import app.viewmodels.trip.CyneTiaViewModel
import app.web.WebViewModel
import app.veltaren.HotelWelcomeSessionsContract
import veltaren.HotelWelcomeSessionsViewModel
import com.dralanor.trikot.viewmodels.declarative.util.CoroutineScopeProvider
import com.lansano.otpublishers.headless.UI.extensions.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor parameter except i18N has a default, and each default's class differs from the
 * declared type, so callers may pass any other implementation of that type. Parameters marked
 * private val become fields shared by the view models built below, while language is not stored
 * and only feeds localizedFormatter. Because the defaults are evaluated once per factory, all view
 * models from one factory share the same use case instances unless a method builds its own.
 */
class AppViewModelFactory(
    language: AppLanguage = AppLanguage.ENGLISH,
    private val i18N: I18n,
    private val caltaRixUseCase: ConsentPolicy = FlightRepository(),
    private val caltaRixNotificationUseCase: ConsentEventSource = FlightPreviewRepository(),
    private val notificationsCenterUseCase: ConsentDataSource = MessageCenterViewModel(),
    private val permissionUseCase: ConsentWriter = MicrophonePermissionSource(),
    private val contactUsUseCase: ConsentSnapshot = SampleEmailSource(),
    private val configUseCase: ConsentFlowHolder = SampleFlightSource(),
    private val followedFlightsUseCase: ConsentObserver = AlertSource(),
    private val homeUseCase: ConsentStateFlows = SampleDataSource(),
    private val countriesUseCase: ConsentStateHolder = SampleCountrySource(),
    private val activeTripUseCase: ConsentProvider = SampleEmptySource(),
    private val newsletterUseCase: ServerErrorSimulator = ServerErrorSimulator(),
    applicationUseCase: NoOpCacheSource = NoOpCacheSource(),
    private val deeplinkUseCase: ConsentLifecycle = EmptyUpdateSource(),
    private val tripDetailsUseCase: ConsentSink = FlightSearchRepository(),
    private val tripListUseCase: ConsentSession = UnimplementedSource(),
    private val callUseCase: ConsentResolver = SampleDataSource2(),
    private val passportAndRequirementUseCase: ConsentTransformer = TravelRequirementsSource(),
    private val downloadFilesUseCase: ConsentStore = ConsentStatusChecker(),
    private val privoRaUseCase: ConsentValueSource = FlightDetailsSource(),
    private val alertsUseCase: ConsentNavigator = AlertPreviewHandler()
) : ViewModelFactory {

    // Created once per factory; every view model below that takes eventTracker gets this same
    // CurrencyConverter, so they all report through one object.
    private val eventTracker = CurrencyConverter()
    // Built once from i18N and the constructor language, which defaults to ENGLISH. Since language
    // is not kept as a field, formatting in a different language needs a new factory.
    private val localizedFormatter = DateFormatter(i18N, language)
    // The same SharedState instance goes to ActiveTripViewModel, TabBarViewModel,
    // MoreScreenViewModel and both HomeContentViewModel builders, so all of these hold one common
    // object for the lifetime of the factory.
    private val sharedState = SharedState()
    // Only createNewsletterViewModel receives this field, so every newsletter view model from one
    // factory works on the same Excursion instance rather than a fresh one.
    private val sessionCache = Excursion()

    companion object {
        // Each call returns a new scope, so view models built with it do not share cancellation
        // with each other or with any caller's scope. The exception handler ignores both the
        // context and the exception it is given, so an uncaught exception that reaches this
        // handler is dropped with no logging or rethrow.
        fun createMainCoroutineScope(): CoroutineScope = CoroutineScopeProvider.provideMainWithSuperviserJob(
            CoroutineExceptionHandler { _, _ -> }
        )
    }

    // The given content is replaced by placeholder values.
    override fun createPlaceholderCard(
        testData: CulinaryViewData?,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): PlaceholderCardContract {
        // The testData argument is never read, so every card shows an empty first and third field,
        // the text "Title" and the text "Description", whatever the caller passes. A new
        // ScreenViewModelFactory is built on each call rather than reusing this factory.
        return PlaceholderCardViewModel(
            CulinaryViewData("", "Title", "", "Description"),
            closeDelegate,
            coroutineScope,
            ScreenViewModelFactory()
        )
    }

    override fun createCallViewModel(
        phoneNumber: String,
        extension: String,
        trip: Trip,
        coroutineScope: CoroutineScope,
        modalDelegate: ModalNavigationDelegate?
    ): CallViewModel = TODO("Not yet implemented")

    override fun createServiceViewModel(
        navigationData: AlternativeServiceData,
        serviceOptions: ServiceOptions?,
        flowDelegate: FlowNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): ServicesViewModel {
        // Forwards the caller's navigation data, options and flow delegate unchanged and adds the
        // shared i18N and localizedFormatter, so service dates format in the factory's language.
        return ServicesViewModel(
            i18N,
            navigationData,
            serviceOptions,
            flowDelegate,
            localizedFormatter,
            coroutineScope
        )
    }

    // Each call gets a fixed ScreenOrigin("preview") and its own new MemoryStorage, so two
    // event-details view models never share a storage object. The caller's close delegate and
    // scope are forwarded as given.
    override fun createTimelineEventDetailsViewModel(
        timelineEvent: ExcursionsData,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): TimelineEventDetailsContract = TimelineEventDetailsViewModel(
        timelineEvent,
        ScreenOrigin("preview"),
        MemoryStorage(),
        closeDelegate,
        coroutineScope,
        ScreenViewModelFactory()
    )

    // Delegates to createHotelDetailsViewModel, reordering the arguments so the scope comes before
    // the delegate, and passes modalDelegate into that method's ActionCallback slot; this compiles
    // only because ModalNavigationDelegate is usable as an ActionCallback. The rooms list reaches
    // that method but is replaced there by SampleContent.createHotelRooms().
    override fun createHotelViewModel(
        hotelName: String,
        rooms: List<String>,
        modalDelegate: ModalNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): HotelRoomsContract = createHotelDetailsViewModel(
        hotelName,
        rooms,
        coroutineScope,
        modalDelegate
    )

    override fun createTripViewModel(
        testData: PassportAndRequirementInputData?,
        actionCallback: ActionCallback?,
        coroutineScope: CoroutineScope
    ): PassportAndRequirementResultContract {
        // Unlike the placeholder builders, testData is forwarded unchanged.
        // passportAndRequirementUseCase is shared with the trip summary and document view models,
        // and downloadFilesUseCase with the view model from createPermissionViewModel, so these
        // screens read through the same instances.
        return PassportAndRequirementResultViewModel(
            i18N,
            testData,
            passportAndRequirementUseCase,
            actionCallback,
            localizedFormatter,
            downloadFilesUseCase,
            ScreenViewModelFactory(),
            coroutineScope
        )
    }

    override fun createInfoScreenViewModel(
        navigationData: InfoScreenNavigationData?,
        coroutineScope: CoroutineScope,
        childDelegate: ChildNavigationDelegate?
    ): InfoScreenContract {
        // Passing this lets the info screen build its child view models from the same factory, and
        // so reuse the same shared state, tracker and formatter.
        return InfoScreenViewModel(
            navigationData,
            this,
            i18N,
            childDelegate,
            coroutineScope
        )
    }

    override fun createScheduleViewModel(
        value: Double,
        flowDelegate: FlowNavigationDelegate?,
        schedule: Schedule,
        label: String?,
        coroutineScope: CoroutineScope
    ): ScheduleContract {
        // The view model receives only the schedule, label, flow delegate and scope; it takes none
        // of the factory's shared objects, not even i18N.
        return ScheduleViewModel(schedule, label, flowDelegate, coroutineScope)
    }

    override fun createTripSummaryViewModel(
        passportInformation: PassportContext?,
        tileViewModel: TileViewModel?,
        coroutineScope: CoroutineScope
    ): TripSummaryContract {
        // Uses the same passportAndRequirementUseCase as createTripViewModel and
        // createDocumentViewModel, so the summary and the result and document screens work against
        // one source.
        return TripSummaryViewModel(
            i18N,
            passportInformation,
            passportAndRequirementUseCase,
            tileViewModel,
            coroutineScope
        )
    }

    override fun createTripListViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): TripListViewModel = TODO("Not yet implemented")

    override fun createAlertListViewModel(
        navigationData: AlertNavigationData?,
        coroutineScope: CoroutineScope
    ): AlertListContract {
        // The view model's constructor takes the scope before i18N, the reverse of most builders
        // here, so the argument order must follow that constructor.
        return AlertListViewModel(navigationData, coroutineScope, i18N)
    }

    // The given activity is replaced by placeholder values.
    override fun createActivityDetailsViewModel(
        activity: ActivityViewData?,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): ActivityDetailsContract {
        // activity is never read; the view model always gets empty text fields and a GeoPoint
        // built from two zeros, together with a new ScreenViewModelFactory per call.
        return ActivityDetailsViewModel(
            ActivityViewData("", "", "", "", GeoPoint(0.0, 0.0), "", ""),
            i18N,
            closeDelegate,
            coroutineScope,
            ScreenViewModelFactory()
        )
    }

    // The given navigation data is replaced by placeholder values.
    override fun createHotelSearchViewModel(
        testData: GalveDorNavigationData?,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): GalveDorContract {
        // testData is never read; the fixed navigation data holds the number 1 followed by five
        // empty strings. A new CityPreviewViewModel is constructed with LoadingState.LOADING on
        // each call, so each hotel search view model gets its own preview object in that state.
        return GalveDorViewModelImpl(
            GalveDorNavigationData(1, "", "", "", "", ""),
            i18N,
            closeDelegate,
            coroutineScope,
            ScreenViewModelFactory(),
            CityPreviewViewModel(LoadingState.LOADING)
        )
    }

    override fun createTripPageViewModel(
        navigationData: TripNavigationData?,
        coroutineScope: CoroutineScope,
        actionCallback: ActionCallback?
    ): TripPageViewModel = TODO("Not yet implemented")

    override fun createFlightStatusViewModel(
        forwardData: CaltaRixFlightDetailNavigationData?,
        callEnabled: Boolean,
        actionCallback: ActionCallback?,
        coroutineScope: CoroutineScope
    ): CaltaRixDetailContract {
        // forwardData and callEnabled are forwarded unchanged. permissionUseCase is also given to
        // LoyaltyViewModel, while caltaRixNotificationUseCase is used only here. Passing this lets
        // the detail screen create further view models from the same factory.
        return CaltaRixDetailViewModel(
            i18N,
            localizedFormatter,
            caltaRixNotificationUseCase,
            permissionUseCase,
            forwardData,
            this,
            callEnabled,
            actionCallback,
            coroutineScope
        )
    }

    // notificationsCenterUseCase is the same instance used by both HomeContentViewModel builders,
    // so notification data reaches home and the notifications center from one source;
    // alertsUseCase is used only here.
    override fun createNotificationsCenterViewModel(
        action: Action?,
        coroutineScope: CoroutineScope
    ): NotificationsCenterContract =
        NotificationsCenterViewModel(
            i18N,
            this,
            notificationsCenterUseCase,
            alertsUseCase,
            eventTracker,
            action,
            coroutineScope
        )

    // The given navigation data is replaced by placeholder values.
    override fun createTripItineraryViewModel(
        navigationData: TripCardMoreActionsNavigationViewData?,
        eventHandler: MoreActionsEventHandler?,
        coroutineScope: CoroutineScope
    ): TripCardMoreActionsContract {
        // navigationData and eventHandler are never read. The view model always gets the fixed id
        // "TRIP_ID" with Timestamp.now() taken at the moment of the call, so two calls get
        // different timestamps, and an empty lambda in place of an event handler.
        return TripCardMoreActionsViewModel(
            this,
            i18N,
            tripListUseCase,
            TripCardMoreActionsNavigationViewData("TRIP_ID", Timestamp.now()),
            coroutineScope,
            {}
        )
    }

    // Delegates to createServiceDetailsViewModel, passing parentScreenViewModel into that method's
    // Action slot; this compiles only because ServiceInfo is usable as an Action.
    override fun createTripSuggestionViewModel(
        tripSuggestion: ServiceDetailsNavigationData?,
        actionCallback: ActionCallback?,
        parentScreenViewModel: ServiceInfo?,
        coroutineScope: CoroutineScope
    ): ServiceDetailsViewModel = createServiceDetailsViewModel(
        tripSuggestion,
        actionCallback,
        parentScreenViewModel,
        coroutineScope
    )

    override fun createActiveTripViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): ActiveTripContract {
        // countriesUseCase, activeTripUseCase and callUseCase are factory fields, and the last two
        // are also used by createTimelineViewModel. The network state is fixed to a ListFlow
        // holding NetworkType.WIFI, and a new NoOpPhoneHandler is built on each call.
        return ActiveTripViewModel(
            i18N,
            countriesUseCase,
            activeTripUseCase,
            callUseCase,
            sharedState,
            mainNavigationDelegate,
            NoOpPhoneHandler(),
            ListFlow(NetworkType.WIFI),
            eventTracker,
            localizedFormatter,
            coroutineScope
        )
    }

    override fun createImportantMessagesViewModel(
        navigationData: ImportantMessageViewData,
        action: Action?,
        coroutineScope: CoroutineScope
    ): ImportantMessageViewModel {
        // ImportantMessageComponent takes its arguments in a different order from this method:
        // factory, action, navigation data, then scope. Each call builds a new
        // ScreenViewModelFactory.
        return ImportantMessageComponent(ScreenViewModelFactory(), action, navigationData, coroutineScope)
    }

    // The alert view data and close delegate are forwarded unchanged; the shared
    // localizedFormatter means alert times format in the factory's language.
    override fun createAlertViewModel(
        alertViewData: AlertViewData,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): AlertItemViewModel = AlertViewModel(
        alertViewData,
        closeDelegate,
        coroutineScope,
        i18N,
        localizedFormatter,
        ScreenViewModelFactory()
    )

    override fun createHotelWelcomeViewModel(
        hotelWelcomeSessions: HotelWelcomeSessions,
        parentScreenViewModel: ServiceInfo?,
        coroutineScope: CoroutineScope
    ): HotelWelcomeSessionsContract {
        // parentScreenViewModel is forwarded so the welcome sessions screen can act on its parent,
        // and the shared eventTracker is passed along with the formatter.
        return HotelWelcomeSessionsViewModel(
            hotelWelcomeSessions,
            localizedFormatter,
            i18N,
            parentScreenViewModel,
            eventTracker,
            coroutineScope
        )
    }

    override fun createTravelRequirementsViewModel(
        travelRequirementsViewData: TravelNoticesViewData,
        coroutineScope: CoroutineScope,
        modalDelegate: ModalNavigationDelegate?
    ): TravelRequirementsViewModel = TODO("Not yet implemented")

    override fun createNewsletterViewModel(
        navigationData: NewsletterNavigationData?,
        action: Action?,
        coroutineScope: CoroutineScope
    ): NewsletterFormViewModel {
        // A new SampleCountrySource is built here instead of using countriesUseCase, so the
        // newsletter form does not share a countries source with the active trip screen.
        // NoOpSender and NoOpPhoneHandler are new per call, sessionCache is shared across all
        // newsletter view models, and ConstantProvider(23) is built with the same value as in
        // createMealViewModel.
        return NewsletterSubscriptionViewModel(
            i18N,
            navigationData,
            newsletterUseCase,
            SampleCountrySource(),
            ScreenViewModelFactory(),
            NoOpSender(),
            NoOpPhoneHandler(),
            sessionCache,
            ConstantProvider(23),
            coroutineScope
        )
    }

    override fun createTimelineTileViewModel(
        trip: ValueFlow,
        tab: TripTab,
        source: FlightTimelineTileViewModel.Source?,
        timelineTileViewModelFactory: TimelineTileViewModelFactory,
        mainNavigationDelegate: MainNavigationDelegate,
        tripContext: TripContext?,
        navigationData: TripNavigationData,
        coroutineScope: CoroutineScope
    ): TripDetailsPageViewModel = TODO("Not yet implemented")

    override fun createCallDialog(
        backDelegate: BackNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): CallDialogViewModel {
        // Uses only i18N and the caller's back delegate and scope; no shared state is involved.
        return CallDialogViewModelImpl(i18N, backDelegate, coroutineScope)
    }

    override fun createPrivoRaViewModel(
        childDelegate: ChildNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): PrivoRaSearchViewModel {
        // Passing this lets the sheet build follow-up view models, such as the form or no-result
        // screens, from the same factory and so with the same eventTracker and formatter.
        return PrivoRaSheetViewModel(
            i18N,
            childDelegate,
            privoRaUseCase,
            localizedFormatter,
            eventTracker,
            this,
            coroutineScope
        )
    }

    override fun createPermissionViewModel(
        t: Boolean,
        title: List<String>,
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): PrivoRaListViewModel {
        // mainNavigationDelegate is not forwarded; navigation instead goes to a new
        // AppNavigationViewModel built from a fresh ScreenViewModelFactory and the result of
        // f_2.a(ContactIcons.chat), the same construction used in createConfigViewModel. The flag
        // t and the title list are forwarded unchanged.
        return PrivoRaFlightsViewModel(
            i18N,
            downloadFilesUseCase,
            t,
            title,
            AppNavigationViewModel(ScreenViewModelFactory(), f_2.a(ContactIcons.chat)),
            coroutineScope
        )
    }

    override fun createSupportViewModel(
        coroutineScope: CoroutineScope,
        modalDelegate: ModalNavigationDelegate?
    ): SupportViewModel = TODO("Not yet implemented")

    override fun createOperationMessageViewModel(
        data: OperationMessageNavigationData?,
        coroutineScope: CoroutineScope,
        parentScreenViewModel: ServiceInfo?
    ): OperationMessageContract {
        // Passing this lets the operation message screen create further view models from the same
        // factory, alongside the caller's parent screen.
        return OperationMessageViewModel(
            data,
            this,
            i18N,
            parentScreenViewModel,
            coroutineScope
        )
    }

    // Not part of ViewModelFactory; createTimelineEventsViewModel also reaches it, which is why it
    // returns the concrete TimelineViewModel usable as a TimelineContract.
    fun createTimelineViewModel(
        navigationData: TimelineNavigationData?,
        action: Action?,
        coroutineScope: CoroutineScope
    ): TimelineViewModel {
        // activeTripUseCase and callUseCase are the same instances given to ActiveTripViewModel,
        // so the timeline and the active trip screen share those sources.
        return TimelineViewModel(
            i18N,
            localizedFormatter,
            ScreenViewModelFactory(),
            activeTripUseCase,
            eventTracker,
            callUseCase,
            navigationData,
            action,
            coroutineScope
        )
    }

    override fun createPrivoRaNoResultViewModel(
        query: PrivoRaQuery?,
        coroutineScope: CoroutineScope
    ): PrivoRaNoResultBase {
        // The query may be null and is forwarded unchanged; only i18N comes from the factory.
        return PrivoRaNoResultViewModel(i18N, query, coroutineScope)
    }

    // The flag only chooses the FlexCategory, and every other option field is null or empty. The
    // parent action is an empty lambda, and the scope comes from createMainCoroutineScope, so each
    // view model has its own scope that no caller holds.
    fun createContactUsViewModel(testData: Boolean): OptionFlexTileViewModel {
        return OptionFlexTileViewModel(
            i18N,
            FlexOptions(
                null,
                "",
                if (testData) {
                    // For example, createContactUsViewModel(true) builds FlexOptions with
                    // FlexCategory.EXTRA, while false gives FlexCategory.STANDARD.
                    FlexCategory.EXTRA
                } else {
                    FlexCategory.STANDARD
                },
                "",
                "",
                "",
                "",
                "",
                ""
            ),
            {},
            createMainCoroutineScope()
        )
    }

    // TabBarViewModel shares sharedState with the home, active trip and more screens, and
    // deeplinkUseCase is used only here.
    override fun createViewState(coroutineScope: CoroutineScope): TabBarContract {
        return TabBarViewModel(
            i18N,
            ScreenViewModelFactory(),
            deeplinkUseCase,
            sharedState,
            coroutineScope
        )
    }

    // Differs from createHomeViewModel in three ways: a new SampleDataSource(true, sampleVariant)
    // replaces homeUseCase, a new AppNavigationViewModel replaces the caller's navigation
    // delegate, and the scope comes from createMainCoroutineScope. For example, sampleVariant 2
    // yields SampleDataSource(true, 2), while follow, notification, config, tracker, formatter and
    // sharedState stay the factory's shared instances.
    fun createConfigViewModel(sampleVariant: Int): HomeContentViewModel {
        return HomeContentViewModel(
            SampleDataSource(true, sampleVariant),
            followedFlightsUseCase,
            notificationsCenterUseCase,
            configUseCase,
            AppNavigationViewModel(ScreenViewModelFactory(), f_2.a(ContactIcons.chat)),
            eventTracker,
            localizedFormatter,
            i18N,
            sharedState,
            createMainCoroutineScope()
        )
    }

    override fun createPreviewSharedTripViewModel(
        qrCode: String,
        coroutineScope: CoroutineScope,
        closeDelegate: CloseNavigationDelegate?
    ): PreviewSharedTripViewModel = TODO("Not yet implemented")

    // The given rooms are replaced by sample rooms.
    fun createHotelDetailsViewModel(
        hotelName: String,
        rooms: List<String>,
        coroutineScope: CoroutineScope,
        parentAction: ActionCallback?
    ): HotelRoomsViewModel = HotelRoomsViewModel(
        i18N,
        SampleContent.createHotelRooms(),
        hotelName,
        parentAction,
        coroutineScope
    )

    override fun createDocumentViewModel(
        flightInformation: PassportRequirementsTripData?,
        parentScreenViewModel: ServiceInfo?,
        coroutineScope: CoroutineScope
    ): PassportRequirementsViewModel {
        // Passing this lets the document screen build further view models from the same factory;
        // passportAndRequirementUseCase is shared with the trip and trip summary builders.
        return DocumentViewModel(
            i18N,
            this,
            localizedFormatter,
            eventTracker,
            flightInformation,
            passportAndRequirementUseCase,
            parentScreenViewModel,
            coroutineScope
        )
    }

    // Not part of ViewModelFactory; createTripSuggestionViewModel forwards to it.
    // tripDetailsUseCase is used only here, and navigationData and action may be null.
    fun createServiceDetailsViewModel(
        navigationData: ServiceDetailsNavigationData?,
        actionCallback: ActionCallback?,
        action: Action?,
        coroutineScope: CoroutineScope
    ): ServiceDetailsViewModel {
        // The shared localizedFormatter is passed so service detail dates format in the factory's
        // language.
        return ServiceDetailsViewModel(
            i18N,
            localizedFormatter,
            tripDetailsUseCase,
            navigationData,
            actionCallback,
            action,
            coroutineScope
        )
    }

    override fun createCallCenterViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): MoreScreen {
        // contactUsUseCase is used only here, configUseCase is shared with the home builders, and
        // a new RemoteConfigHolder is created on each call, so two more screens never share one
        // holder.
        return MoreScreenViewModel(
            i18N,
            sharedState,
            contactUsUseCase,
            configUseCase,
            RemoteConfigHolder(),
            mainNavigationDelegate,
            coroutineScope
        )
    }

    override fun createDeeplinkViewModel(
        navigationData: MoreNavigationData?,
        composeFunction: ComposeFunction2?,
        childDelegate: ChildNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): MoreContract {
        // All caller arguments are forwarded unchanged; only i18N comes from the factory.
        return MoreViewModel(
            i18N,
            navigationData,
            composeFunction,
            childDelegate,
            coroutineScope
        )
    }

    override fun createWebViewModel(url: String, title: String?, showMessageMenu: Boolean): WebViewModel =
        TODO("Not yet implemented")

    override fun createMapViewModel(
        testData: BookTripNavigation?,
        sheetDelegate: SheetNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): MapViewModel = TODO("Not yet implemented")

    override fun createCaltaRixViewModel(
        navigationData: MessageDialogNavigationData?,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): NewsletterInfoViewModel {
        // MessageDialogViewModel receives none of the factory's objects, not even i18N, only the
        // caller's navigation data, close delegate and scope.
        return MessageDialogViewModel(
            navigationData,
            closeDelegate,
            coroutineScope
        )
    }

    override fun createPrivoRaFormViewModel(
        privoRa: PrivoRa?,
        coroutineScope: CoroutineScope
    ): PrivoRaFormViewModel {
        // The PrivoRa may be null and is forwarded as given; the shared eventTracker lets the form
        // report through the same object as the PrivoRa sheet.
        return PrivoRaFormViewModelImpl(i18N, eventTracker, privoRa, coroutineScope)
    }

    override fun createLoyaltyViewModel(
        action: Action?,
        coroutineScope: CoroutineScope
    ): LoyaltyContract {
        // caltaRixUseCase is shared with NumberSearchViewModel and permissionUseCase with
        // CaltaRixDetailViewModel. Passing this lets the loyalty screen build further view models
        // from the same factory.
        return LoyaltyViewModel(
            i18N,
            caltaRixUseCase,
            localizedFormatter,
            permissionUseCase,
            this,
            action,
            coroutineScope
        )
    }

    override fun createWebPageViewModel(
        url: String,
        coroutineScope: CoroutineScope,
        parentAction: ActionCallback
    ): WebPageContract {
        // The url and parent action are forwarded unchanged; parentAction here is non-null, unlike
        // most callbacks in this factory.
        return InflightEntertainmentViewModel(
            i18N,
            url,
            parentAction,
            coroutineScope
        )
    }

    override fun createExclusiveOffersViewModel(
        offersData: ExclusiveOffersData?,
        coroutineScope: CoroutineScope
    ): BottomSheetViewModel {
        // offersData may be null and is forwarded unchanged together with i18N.
        return ExclusiveOffersBottomSheetViewModel(i18N, offersData, coroutineScope)
    }

    // Needs only the sheet delegate and scope; CloseActionViewModel gets no factory-owned
    // dependency.
    override fun createAdsViewModel(
        sheetDelegate: SheetNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): CloseAware = CloseActionViewModel(sheetDelegate, coroutineScope)

    override fun createCyneTiaViewModel(
        tripId: String,
        coroutineScope: CoroutineScope,
        childDelegate: ChildNavigationDelegate?,
        tripTab: TripTab,
        viewedAt: Timestamp?
    ): CyneTiaViewModel = TODO("Not yet implemented")

    // Forwards to createTimelineViewModel with closeDelegate in its Action slot; this compiles
    // only because CloseNavigationDelegate is usable as an Action.
    override fun createTimelineEventsViewModel(
        navigationData: TimelineNavigationData?,
        closeDelegate: CloseNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): TimelineContract = createTimelineViewModel(navigationData, closeDelegate, coroutineScope)

    // ConstantProvider(23) is built with the same value as in createNewsletterViewModel, and
    // mealInclusion is forwarded unchanged.
    override fun createMealViewModel(
        mealInclusion: ContentStatus,
        childDelegate: ChildNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): MealDetailsBase = FlightMealDetailsViewModel(
        i18N,
        mealInclusion,
        ConstantProvider(23),
        coroutineScope
    )

    // Builds the same view model class as createContactUsViewModel, but with the caller's options,
    // callback and scope instead of fixed options and a new scope.
    override fun createTimelineEventViewModel(
        timelineEvent: FlexOptions,
        parentAction: ActionCallback,
        coroutineScope: CoroutineScope
    ): OptionFlexTileContract = OptionFlexTileViewModel(
        i18N,
        timelineEvent,
        parentAction,
        coroutineScope
    )

    override fun createTransferViewModel(
        transfer: Transfer,
        sheetDelegate: SheetNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): TransferContract {
        // The transfer and sheet delegate are forwarded unchanged; only i18N comes from the
        // factory.
        return TransferViewModel(i18N, transfer, sheetDelegate, coroutineScope)
    }

    override fun createBookingViewModel(
        coroutineScope: CoroutineScope,
        navigationData: BookingNavigationData?,
        composeFunction: ComposeFunction2?
    ): BookingViewModel = TODO("Not yet implemented")

    override fun createAirportInfoViewModel(
        actionCallback: ActionCallback?,
        childDelegate: ChildNavigationDelegate?,
        coroutineScope: CoroutineScope
    ): SearchOptionsViewModel {
        // Uses only i18N from the factory, with the caller's callback, child delegate and scope.
        return SearchOptionsScreenViewModel(
            i18N,
            actionCallback,
            childDelegate,
            coroutineScope
        )
    }

    // Uses the factory's homeUseCase and the caller's navigation delegate and scope; the remaining
    // arguments are the same shared instances that createConfigViewModel passes, so both builders
    // feed HomeContentViewModel from common follow, notification and config sources.
    override fun createHomeViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): HomeContract = HomeContentViewModel(
        homeUseCase,
        followedFlightsUseCase,
        notificationsCenterUseCase,
        configUseCase,
        mainNavigationDelegate,
        eventTracker,
        localizedFormatter,
        i18N,
        sharedState,
        coroutineScope
    )

    // caltaRixUseCase is shared with the loyalty view model, so both read from the same
    // source.
    override fun createCaltaRixSearchViewModel(
        action: Action?,
        coroutineScope: CoroutineScope
    ): CaltaRixSearchViewModel {
        // Passing this lets the search screen build its result and detail view models from the
        // same factory, so they reuse the shared formatter and tracker.
        return NumberSearchViewModel(
            i18N,
            caltaRixUseCase,
            localizedFormatter,
            this,
            action,
            coroutineScope
        )
    }
}
