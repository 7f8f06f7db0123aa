/*
 * Builds the view models and components that Koin hands out for screens, dialogs and sheets. Each
 * instance carries a fixed definitionId, and every call to invoke switches on that id to construct
 * exactly one type. Shared services are resolved from the Scope passed in, while per-screen values
 * are read from the ParametersHolder the caller supplied: callbacks, navigation data, flags and
 * usually the coroutine scope. Two ids hand off to the private helpers at the end of the class,
 * and every other id is built inline. The result is typed as Any, so the type the requester
 * expects must match the id this instance was given.
 */
package app.di4

import app.searchoptions.SearchOptionsScreenViewModel as ActionSheetViewModel
import app.alert.viewmodel.AlertItemViewModel
import app.alert.viewmodel.AlertNavigationData
import app.alert.viewmodel.AlertViewModel
import app.viewmodel.NavigationData as AlertDialogData
import app.newsletter.InfoDialogViewModel as AlertDialogViewModel
import app.alerts.AlertStream
import app.assistance3.AccessibleContentViewModel
import app.assistance3.AssistanceViewModelImpl
import app.boardingpass.BoardingPassesViewModel
import app.actions.Action
import app.factory2.RouteResetHandler as ActionCallback
import app.callbacks.ComposeFunction2
import app.datetime.DateTimeProvider
import app.debug.DebugViewModel
import app.privora.PrivoRaSheetViewModel
import app.talremex.PrivoRaFlightsViewModel
import app.privora.DelayedFlightDetailsContent
import app.talremex.PrivoRaNoResultViewModel
import app.talremex.PrivoRaSearchViewModel
import app.galvedor.GalveDorNavigationData
import app.galvedor.GalveDorViewModelImpl
import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.factory2.TileFactory as TimelineTileFactory
import app.factory2.ViewModelFactory
import com.jaldedor.airtransat.DeviceInfo
import app.flight3.Accessibility
import app.flight3.PlatformActions
import app.caltarix.CaltaRixDetailViewModel
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.flow.TabBarViewModel
import app.home.HomeViewModel2
import app.home.tiles.NavigationData
import app.home.tiles.TripTab
import app.hotel.rooms.HotelRoomsViewModel
import app.i18n.I18n
import importantmessage.ImportantMessageComponent
import app.itinerary.ItinerarySearchViewModelImpl
import app.lookup.Analytics
import app.meal.FlightMealDetailsViewModel
import app.models.types.ContentStatus
import app.more.MoreScreenViewModel
import app.newsletter.NewsletterViewModel
import app.notices.ActivityViewData
import app.notices.AlertViewData
import app.notices.AlertsHandler
import app.notices.ConsentDataSource
import app.notices.ConsentEventSource
import app.notices.ConsentFlowHolder
import app.deeplink.DeeplinkAppUseCase
import app.notices.ConsentListener
import app.notices.ConsentNavigator
import app.notices.ConsentObserver
import app.notices.ConsentPolicy
import app.notices.ConsentProvider
import app.notices.ConsentRequester
import app.notices.ConsentResolver
import app.notices.ConsentSession
import app.trip.TripDetailsUseCase
import app.notices.ConsentSnapshot
import app.notices.ConsentStateFlows
import app.notices.ConsentStateHolder
import app.trips.BoardingPassesUseCase
import app.notices.ConsentStore
import app.notices.ConsentTransformer
import app.notices.ConsentUpdater
import app.notices.ConsentValueSource
import app.notices.ConsentWriter
import app.notices.ImportantMessageViewData
import notificationcenter.NotificationsCenterViewModelImpl
import app.passport.PassportAndRequirementViewModel
import app.passport.PassportRequirementsTripData
import kotlinx.coroutines.CoroutineScope as ScreenScope
import app.trip3.TripDetailsViewModel
import app.trip4.TripListViewModel
import app.ui.Timestamp
import app.newsletter.NewsletterFormData
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import app.voip.ConsentSheetViewModel
import datetime.format.Formatter
import caltarix.search.CaltaRixSearchViewModelContainer as CaltaRixSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definitions, selected by [definitionId].
 *
 * Dependencies come from the resolving scope, per-instance values from the definition parameters.
 */
class FactoryDefinition(
    @JvmField val definitionId: Int
) : ComposeFunction2 {

    /**
     * Constructs a new object on every call, because each branch calls a constructor directly and
     * nothing is cached here, so two requests with the same id yield two distinct instances.
     * factoryScope.get throws when Koin has no definition for the requested type. params.get
     * throws when the caller did not pass a value of that type. In both cases the constructor
     * never runs and the failure reaches whoever requested the instance. Only the few getOrNull
     * reads tolerate a missing parameter.
     */
    override fun invoke(factoryScope: Scope, params: ParametersHolder): Any {
        // The ids matched here are the 29 values 0 through 28, each handled once, and their order
        // in the source has no effect. Any other value falls through to the else branch. For
        // example, an instance created with definitionId 29, or with -1, builds an
        // ImportantMessageComponent rather than failing.
        return when (definitionId) {
            // ActionSheetViewModel
            25 -> {
                // Translations always come from the resolving scope, never from call parameters.
                val i18n = factoryScope.get<I18n>()
                // ActionCallback is the import alias for RouteResetHandler. This branch therefore
                // needs both a RouteResetHandler and a separate Action among the parameters, and
                // they fill callback and onEvent respectively.
                val actionCallback = params.get<ActionCallback>()
                val action = params.get<Action>()
                // ScreenScope is the import alias for kotlinx CoroutineScope. Reading it from
                // params lets each caller decide which coroutine scope the new view model
                // receives, rather than sharing one scope-bound instance.
                val scope = params.get<ScreenScope>()
                ActionSheetViewModel(
                    i18n = i18n,
                    callback = actionCallback,
                    onEvent = action,
                    scope = scope
                )
            }

            // ActivityDetailsViewModel
            12 -> {
                // The ActivityViewData parameter becomes the view model's navigationData, so the
                // caller must pass the data for the activity being shown.
                val activityViewData = params.get<ActivityViewData>()
                val i18n = factoryScope.get<I18n>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                ActivityDetailsViewModel(
                    i18N = i18n,
                    viewModelFactory = viewModelFactory,
                    navigationData = activityViewData,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // AlertViewModel
            3 -> {
                val viewData = params.get<AlertViewData>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                val i18n = factoryScope.get<I18n>()
                // The Formatter binding is passed on as the formatter argument despite the local
                // name.
                val stringProvider = factoryScope.get<Formatter>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                AlertViewModel(
                    alertViewData = viewData,
                    closeAction = onEvent,
                    coroutineScope = scope,
                    i18N = i18n,
                    formatter = stringProvider,
                    viewModelFactory = viewModelFactory,
                )
            }

            // NewsletterViewModel
            7 -> {
                val i18n = factoryScope.get<I18n>()
                // Unlike the other navigation-style inputs, NewsletterFormData is resolved from
                // the scope, so it must be bound there. Any instance passed as a call parameter
                // would not be read.
                val newsletterFormData = factoryScope.get<NewsletterFormData>()
                val consentUpdater = factoryScope.get<ConsentUpdater>()
                // The ConsentStateHolder binding fills the countriesUseCase slot. The slot decides
                // its role, not the local name.
                val consentStateProvider = factoryScope.get<ConsentStateHolder>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                // The ConsentListener binding fills the consentListener slot.
                val consentEventSource = factoryScope.get<ConsentListener>()
                val platformActions = factoryScope.get<PlatformActions>()
                val accessibility = factoryScope.get<Accessibility>()
                // The close callback and coroutine scope come from the caller. Everything above
                // them comes from the scope.
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                NewsletterViewModel(
                    localizer = i18n,
                    navigationData = newsletterFormData,
                    consentUpdater = consentUpdater,
                    countriesUseCase = consentStateProvider,
                    viewModelFactory = viewModelFactory,
                    consentListener = consentEventSource,
                    platformActions = platformActions,
                    accessibility = accessibility,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // AssistanceViewModelImpl
            0 -> {
                val i18n = factoryScope.get<I18n>()
                val consentStateProvider = factoryScope.get<ConsentStateHolder>()
                // ConsentProvider fills activeTripUseCase and ConsentResolver fills callUseCase.
                // The same pairing is used in the ExcursionDetailsViewModel branch.
                val consentStatusProvider = factoryScope.get<ConsentProvider>()
                val statusHolder = factoryScope.get<ConsentResolver>()
                val deviceInfo = factoryScope.get<DeviceInfo>()
                // Here MainNavigationDelegate is a call parameter, so the caller must pass one.
                // The HomeViewModel2 helper instead resolves it from the scope.
                val mainNavigationDelegate = params.get<MainNavigationDelegate>()
                val platformActions = factoryScope.get<PlatformActions>()
                // The AlertStream binding is passed as connectivityState.
                val alertsHandler = factoryScope.get<AlertStream>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val formatter = factoryScope.get<Formatter>()
                val scope = params.get<ScreenScope>()
                AssistanceViewModelImpl(
                    i18N = i18n,
                    countriesUseCase = consentStateProvider,
                    activeTripUseCase = consentStatusProvider,
                    callUseCase = statusHolder,
                    deviceInfo = deviceInfo,
                    mainNavigationDelegate = mainNavigationDelegate,
                    platformActions = platformActions,
                    connectivityState = alertsHandler,
                    dateTimeProvider = dateTimeProvider,
                    formatter = formatter,
                    coroutineScope = scope
                )
            }

            // BoardingPassesViewModel
            16 -> {
                // The only String parameter in this branch becomes tripId.
                val sourceId = params.get<String>()
                // BoardingPassesUseCase is injected, and the ViewModelFactory binding below is
                // passed as viewModelFactory despite its local name.
                val consentRepository = factoryScope.get<BoardingPassesUseCase>()
                val mediaTypeResolver = factoryScope.get<ViewModelFactory>()
                val stringProvider = factoryScope.get<Formatter>()
                val i18n = factoryScope.get<I18n>()
                val deviceInfo = factoryScope.get<DeviceInfo>()
                val analytics = factoryScope.get<Analytics>()
                val initialTab = params.get<TripTab>()
                // The timestamp is optional. When no Timestamp was passed, getOrNull yields null
                // and the safe call below passes a null timestamp. Otherwise only its utc value
                // reaches the view model.
                val timestamp = params.getOrNull<Timestamp>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                // The Analytics binding is cast to the consent wrapper type named in the argument
                // list. If the scope binds Analytics to any other implementation, this cast throws
                // ClassCastException and no view model is created.
                BoardingPassesViewModel(
                    tripId = sourceId,
                    boardingPassesUseCase = consentRepository,
                    viewModelFactory = mediaTypeResolver,
                    dateFormatter = stringProvider,
                    i18N = i18n,
                    deviceInfo = deviceInfo,
                    oneTrustWrapper = analytics as app.location.OneTrustConsentWrapper,
                    tripTab = initialTab,
                    timestamp = timestamp?.utc,
                    closeAction = onEvent,
                    coroutineScope = scope,
                )
            }

            // ConsentSheetViewModel
            20 -> {
                // All three inputs here come from the resolving scope rather than from params. The
                // scope must therefore have its own ActionCallback and CoroutineScope bindings,
                // and any call parameters are ignored.
                val i18n = factoryScope.get<I18n>()
                val callback = factoryScope.get<ActionCallback>()
                val scope = factoryScope.get<ScreenScope>()
                ConsentSheetViewModel(
                    i18N = i18n,
                    action = callback,
                    coroutineScope = scope
                )
            }

            // DebugViewModel
            1 -> {
                val actionCallback = params.get<ActionCallback>()
                val scope = params.get<ScreenScope>()
                val i18n = factoryScope.get<I18n>()
                // The AlertsHandler binding is passed as debugUseCase.
                val alertsHandler = factoryScope.get<AlertsHandler>()
                val deviceInfo = factoryScope.get<DeviceInfo>()
                val platformActions = factoryScope.get<PlatformActions>()
                DebugViewModel(
                    closeAction = actionCallback,
                    coroutineScope = scope,
                    i18N = i18n,
                    debugUseCase = alertsHandler,
                    deviceInfo = deviceInfo,
                    platformActions = platformActions
                )
            }

            // PrivoRaFlightsViewModel
            23 -> {
                val i18n = factoryScope.get<I18n>()
                // The ConsentStore binding fills downloadFilesUseCase.
                val consentEventSource = factoryScope.get<ConsentStore>()
                // The Boolean parameter fills showActions. It is the only Boolean read in this
                // branch.
                val isFirstTime = params.get<Boolean>()
                // The list is read as List<*> because a type-erased lookup cannot check element
                // types. The cast in the constructor call checks only that the value is a List, so
                // elements that are not DelayedFlightDetailsContent surface only when the view
                // model reads them.
                val flights = params.get<List<*>>()
                val mainNavigationDelegate = params.get<MainNavigationDelegate>()
                val scope = params.get<ScreenScope>()
                PrivoRaFlightsViewModel(
                    i18N = i18n,
                    downloadFilesUseCase = consentEventSource,
                    showActions = isFirstTime,
                    flightStatus = flights as List<DelayedFlightDetailsContent>,
                    mainNavigationDelegate = mainNavigationDelegate,
                    coroutineScope = scope
                )
            }

            // PrivoRaNoResultViewModel
            22 -> {
                val i18n = factoryScope.get<I18n>()
                // As in the ConsentSheetViewModel branch, the callback and coroutine scope are
                // resolved from the scope rather than taken from call parameters.
                val onEvent = factoryScope.get<Action>()
                val scope = factoryScope.get<ScreenScope>()
                PrivoRaNoResultViewModel(
                    i18N = i18n,
                    newSearchCallback = onEvent,
                    coroutineScope = scope
                )
            }

            // PrivoRaSearchViewModel
            24 -> {
                val i18n = factoryScope.get<I18n>()
                val timeProvider = factoryScope.get<DateTimeProvider>()
                // The search callback is resolved as a ComposeFunction2 and then cast to a
                // function taking a String and a klock Date. The bound object must actually
                // implement that function type, or the cast in the constructor call throws
                // ClassCastException.
                val onResult = factoryScope.get<ComposeFunction2>()
                val scope = factoryScope.get<ScreenScope>()
                PrivoRaSearchViewModel(
                    i18N = i18n,
                    dateTimeProvider = timeProvider,
                    searchCallback = onResult as (String, com.soywiz.klock.Date) -> Unit,
                    coroutineScope = scope
                )
            }

            // PrivoRaSheetViewModel
            2 -> {
                // Every dependency of this branch, including the close Action and the coroutine
                // scope, comes from the resolving scope. The ParametersHolder is not read at all.
                val i18n = factoryScope.get<I18n>()
                val onEvent = factoryScope.get<Action>()
                // The ConsentValueSource binding fills privoRaUseCase.
                val consentEventSource = factoryScope.get<ConsentValueSource>()
                val stringProvider = factoryScope.get<Formatter>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val scope = factoryScope.get<ScreenScope>()
                PrivoRaSheetViewModel(
                    i18N = i18n,
                    closeAction = onEvent,
                    privoRaUseCase = consentEventSource,
                    formatter = stringProvider,
                    dateTimeProvider = dateTimeProvider,
                    viewModelFactory = viewModelFactory,
                    coroutineScope = scope
                )
            }

            // ExcursionDetailsViewModel
            13 -> {
                val i18n = factoryScope.get<I18n>()
                val stringProvider = factoryScope.get<Formatter>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val consentStatusProvider = factoryScope.get<ConsentProvider>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val statusHolder = factoryScope.get<ConsentResolver>()
                // The navigation data, close action and coroutine scope are per-call parameters.
                // The six services above come from the scope.
                val navigationData = params.get<ExcursionDetailsNavigationData>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                ExcursionDetailsViewModel(
                    i18N = i18n,
                    formatter = stringProvider,
                    viewModelFactory = viewModelFactory,
                    activeTripUseCase = consentStatusProvider,
                    dateTimeProvider = dateTimeProvider,
                    callUseCase = statusHolder,
                    navigationData = navigationData,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // FlightMealDetailsViewModel
            26 -> {
                val i18n = factoryScope.get<I18n>()
                // ContentStatus is resolved from the scope and passed as mealInclusion, so which
                // inclusion state is shown depends on the scope binding, not on the caller.
                val contentStatus = factoryScope.get<ContentStatus>()
                // The close Action and coroutine scope also come from the scope in this branch.
                val onEvent = factoryScope.get<Action>()
                val scope = factoryScope.get<ScreenScope>()

                FlightMealDetailsViewModel(
                    i18n = i18n,
                    mealInclusion = contentStatus,
                    closeAction = onEvent,
                    coroutineScope = scope,
                )
            }

            // CaltaRixDetailViewModel
            4 -> {
                val i18n = factoryScope.get<I18n>()
                val stringProvider = factoryScope.get<Formatter>()
                // ConsentEventSource fills caltaRixNotificationUseCase and ConsentWriter fills
                // permissionUseCase. The ConsentWriter-to-permissionUseCase pairing recurs in the
                // itinerary and trip-details branches.
                val consentEventSource = factoryScope.get<ConsentEventSource>()
                val consentStatusHolder = factoryScope.get<ConsentWriter>()
                val navigationData = params.get<CaltaRixFlightDetailNavigationData>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                // The Boolean parameter is passed as showBackButton, whatever its local name
                // suggests.
                val autoRefresh = params.get<Boolean>()
                // This branch expects a RouteResetHandler, through the ActionCallback alias, as
                // its close callback rather than an Action.
                val onEvent = params.get<ActionCallback>()
                val scope = params.get<ScreenScope>()
                CaltaRixDetailViewModel(
                    i18n = i18n,
                    formatter = stringProvider,
                    caltaRixNotificationUseCase = consentEventSource,
                    permissionUseCase = consentStatusHolder,
                    navigationData = navigationData,
                    viewModelFactory = viewModelFactory,
                    showBackButton = autoRefresh,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // CaltaRixSearchViewModel
            19 -> {
                val i18n = factoryScope.get<I18n>()
                // ConsentPolicy fills caltaRixUseCase. The ItinerarySearchViewModelImpl branch
                // receives the same binding.
                val consentStatusProvider = factoryScope.get<ConsentPolicy>()
                val stringProvider = factoryScope.get<Formatter>()
                val mediaTypeResolver = factoryScope.get<ViewModelFactory>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                CaltaRixSearchViewModel(
                    i18N = i18n,
                    caltaRixUseCase = consentStatusProvider,
                    formatter = stringProvider,
                    viewModelFactory = mediaTypeResolver,
                    cancelAction = onEvent,
                    coroutineScope = scope
                )
            }

            // HomeViewModel2
            27 -> createPrimary(factoryScope, params)

            // HotelRoomsViewModel
            14 -> {
                val i18n = factoryScope.get<I18n>()
                // The List parameter becomes rooms and the single String parameter becomes
                // hotelName, regardless of the local variable names.
                val recommendations = params.get<List<*>>()
                val welcomeOfferDisplayDate = params.get<String>()
                val actionCallback = params.get<ActionCallback>()
                val coroutineScope = params.get<ScreenScope>()

                // The cast checks only that rooms is a List. Each element is expected to be a
                // HotelSummary room, and a mismatch appears only when an element is used.
                HotelRoomsViewModel(
                    i18N = i18n,
                    rooms = recommendations as List<app.flight5.HotelSummary.Hotel.Room>,
                    hotelName = welcomeOfferDisplayDate,
                    closeAction = actionCallback,
                    coroutineScope = coroutineScope
                )
            }

            // GalveDorViewModelImpl
            11 -> {
                // The navigation data, close action and coroutine scope are call parameters. The
                // ConsentRequester binding below fills galveDorUseCase.
                val navigationData = params.get<GalveDorNavigationData>()
                val i18n = factoryScope.get<I18n>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val consentEventSource = factoryScope.get<ConsentRequester>()
                GalveDorViewModelImpl(
                    navigationData = navigationData,
                    i18N = i18n,
                    closeAction = onEvent,
                    coroutineScope = scope,
                    viewModelFactory = viewModelFactory,
                    galveDorUseCase = consentEventSource
                )
            }

            // TabBarViewModel
            28 -> createSecondary(factoryScope, params)

            // MoreScreenViewModel
            6 -> {
                val i18n = factoryScope.get<I18n>()
                val deviceInfo = factoryScope.get<DeviceInfo>()
                // ConsentSnapshot fills contactUsUseCase and ConsentFlowHolder fills
                // configUseCase. HomeViewModel2 receives the same ConsentFlowHolder binding as its
                // configUseCase.
                val consentStateProvider = factoryScope.get<ConsentSnapshot>()
                val consentStateChangedFlow = factoryScope.get<ConsentFlowHolder>()
                // Unlike the boarding passes branch, Analytics is passed through without a cast.
                val analytics = factoryScope.get<Analytics>()
                val mainNavigationDelegate = params.get<MainNavigationDelegate>()
                val scope = params.get<ScreenScope>()
                MoreScreenViewModel(
                    i18N = i18n,
                    deviceInfo = deviceInfo,
                    contactUsUseCase = consentStateProvider,
                    configUseCase = consentStateChangedFlow,
                    oneTrustWrapper = analytics,
                    mainNavigationDelegate = mainNavigationDelegate,
                    coroutineScope = scope
                )
            }

            // AlertDialogViewModel
            8 -> {
                // AlertDialogData is the import alias for app.viewmodel.NavigationData, which is a
                // different type from the app.home.tiles NavigationData used by
                // TripDetailsViewModel. All three inputs here come from the scope, so nothing from
                // the caller reaches this dialog.
                val data = factoryScope.get<AlertDialogData>()
                val onEvent = factoryScope.get<Action>()
                val scope = factoryScope.get<ScreenScope>()
                AlertDialogViewModel(
                    navigationData = data,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // AlertItemViewModel
            15 -> {
                // Only navigation data and a coroutine scope are read from the call. This view
                // model receives no close callback.
                val navigationData = params.get<AlertNavigationData>()
                val scope = params.get<ScreenScope>()
                val i18n = factoryScope.get<I18n>()
                AlertItemViewModel(
                    navigationData = navigationData,
                    coroutineScope = scope,
                    i18N = i18n
                )
            }

            // AccessibleContentViewModel
            21 -> {
                // The List parameter is cast to IdentifiableContent elements at construction. The
                // single String parameter becomes the accessibility text.
                val data = params.get<List<*>>()
                val contentDescription = params.get<String>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                AccessibleContentViewModel(
                    content = data as List<app.assistance2.IdentifiableContent>,
                    accessibilityText = contentDescription,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // NotificationsCenterViewModelImpl
            9 -> {
                val i18n = factoryScope.get<I18n>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                // ConsentDataSource fills notificationsCenterUseCase, the same binding
                // HomeViewModel2 receives, and ConsentNavigator fills alertsUseCase.
                val consentEventSource = factoryScope.get<ConsentDataSource>()
                val consentSink = factoryScope.get<ConsentNavigator>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                NotificationsCenterViewModelImpl(
                    i18N = i18n,
                    viewModelFactory = viewModelFactory,
                    notificationsCenterUseCase = consentEventSource,
                    alertsUseCase = consentSink,
                    dateTimeProvider = dateTimeProvider,
                    cancelAction = onEvent,
                    coroutineScope = scope
                )
            }

            // ItinerarySearchViewModelImpl
            5 -> {
                val i18n = factoryScope.get<I18n>()
                val consentStatusProvider = factoryScope.get<ConsentPolicy>()
                val stringProvider = factoryScope.get<Formatter>()
                // This branch matches the CaltaRixSearchViewModel branch except that it also
                // receives ConsentWriter as permissionUseCase.
                val consentWriter = factoryScope.get<ConsentWriter>()
                val mediaTypeResolver = factoryScope.get<ViewModelFactory>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                ItinerarySearchViewModelImpl(
                    i18N = i18n,
                    caltaRixUseCase = consentStatusProvider,
                    formatter = stringProvider,
                    permissionUseCase = consentWriter,
                    viewModelFactory = mediaTypeResolver,
                    cancelAction = onEvent,
                    coroutineScope = scope
                )
            }

            // PassportAndRequirementViewModel
            10 -> {
                val i18n = factoryScope.get<I18n>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val stringProvider = factoryScope.get<Formatter>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                // The trip data is optional. When it was not passed, getOrNull gives null and the
                // view model receives a null initialData.
                val tripData = params.getOrNull<PassportRequirementsTripData>()
                // The ConsentTransformer binding fills passportAndRequirementUseCase.
                val statusTransformer = factoryScope.get<ConsentTransformer>()
                val onEvent = params.get<Action>()
                val scope = params.get<ScreenScope>()
                PassportAndRequirementViewModel(
                    i18N = i18n,
                    viewModelFactory = viewModelFactory,
                    formatter = stringProvider,
                    dateTimeProvider = dateTimeProvider,
                    initialData = tripData,
                    passportAndRequirementUseCase = statusTransformer,
                    closeAction = onEvent,
                    coroutineScope = scope
                )
            }

            // TripDetailsViewModel
            17 -> {
                val tripDetailsUseCase = factoryScope.get<TripDetailsUseCase>()
                // TimelineTileFactory is the import alias for app.factory2.TileFactory, which is
                // passed as the timeline tile factory.
                val tripTileFactory = factoryScope.get<TimelineTileFactory>()
                val consentStatusHolder = factoryScope.get<ConsentWriter>()
                val i18n = factoryScope.get<I18n>()
                val stringProvider = factoryScope.get<Formatter>()
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val deviceInfo = factoryScope.get<DeviceInfo>()
                // This NavigationData is the app.home.tiles type, and it must be passed by the
                // caller.
                val navigationData = params.get<NavigationData>()
                // As with CaltaRixDetailViewModel, the close callback is a RouteResetHandler
                // rather than an Action.
                val onEvent = params.get<ActionCallback>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val coroutineScope = params.get<ScreenScope>()
                TripDetailsViewModel(
                    tripDetailsUseCase = tripDetailsUseCase,
                    timelineTileViewModelFactory = tripTileFactory,
                    permissionUseCase = consentStatusHolder,
                    i18N = i18n,
                    formatter = stringProvider,
                    viewModelFactory = viewModelFactory,
                    deviceInfo = deviceInfo,
                    navigationData = navigationData,
                    closeAction = onEvent,
                    dateTimeProvider = dateTimeProvider,
                    coroutineScope = coroutineScope
                )
            }

            // TripListViewModel
            18 -> {
                val i18n = factoryScope.get<I18n>()
                // The ConsentSession binding fills tripListUseCase. The navigation delegate and
                // coroutine scope are call parameters.
                val consentFlowProvider = factoryScope.get<ConsentSession>()
                val dateTimeProvider = factoryScope.get<DateTimeProvider>()
                val stringProvider = factoryScope.get<Formatter>()
                val delegate = params.get<MainNavigationDelegate>()
                val coroutineScope = params.get<ScreenScope>()
                TripListViewModel(
                    i18N = i18n,
                    tripListUseCase = consentFlowProvider,
                    dateTimeProvider = dateTimeProvider,
                    formatter = stringProvider,
                    mainNavigationDelegate = delegate,
                    coroutineScope = coroutineScope
                )
            }

            // ImportantMessageComponent
            else -> {
                // This branch receives every id not matched above. Any caller using an unknown id
                // must therefore pass an Action, an ImportantMessageViewData and a CoroutineScope,
                // or params.get throws.
                val viewModelFactory = factoryScope.get<ViewModelFactory>()
                val onEvent = params.get<Action>()
                val data = params.get<ImportantMessageViewData>()
                val scope = params.get<ScreenScope>()

                ImportantMessageComponent(
                    viewModelFactory = viewModelFactory,
                    closeAction = onEvent,
                    importantMessageViewData = data,
                    coroutineScope = scope,
                )
            }
        }
    }
    
    // =========================================================================
    // Helper methods for complex ViewModels
    // =========================================================================
    
    private fun createPrimary(factoryScope: Scope, params: ParametersHolder): Any {
        // Builds HomeViewModel2 for id 27. Every service, including MainNavigationDelegate, is
        // resolved from the scope, and only the coroutine scope is read from the call parameters.
        // The scope therefore needs its own MainNavigationDelegate binding, unlike the ids that
        // take one as a parameter.
        val consentStatusFlows = factoryScope.get<ConsentStateFlows>()
        val consentObserver = factoryScope.get<ConsentObserver>()
        // ConsentStateFlows fills homeUseCase, ConsentObserver fills followedFlightsUseCase, and
        // ConsentDataSource fills notificationsCenterUseCase.
        val consentEventSource = factoryScope.get<ConsentDataSource>()
        val consentStateChangedFlow = factoryScope.get<ConsentFlowHolder>()
        val mainNavigationDelegate = factoryScope.get<MainNavigationDelegate>()
        val dateTimeProvider = factoryScope.get<DateTimeProvider>()
        val stringProvider = factoryScope.get<Formatter>()
        val i18n = factoryScope.get<I18n>()
        val deviceInfo = factoryScope.get<DeviceInfo>()
        val coroutineScope = params.get<ScreenScope>()
        return HomeViewModel2(
            homeUseCase = consentStatusFlows,
            followedFlightsUseCase = consentObserver,
            notificationsCenterUseCase = consentEventSource,
            configUseCase = consentStateChangedFlow,
            mainNavigationDelegate = mainNavigationDelegate,
            dateTimeProvider = dateTimeProvider,
            formatter = stringProvider,
            i18N = i18n,
            deviceInfo = deviceInfo,
            coroutineScope = coroutineScope
        )
    }

    private fun createSecondary(factoryScope: Scope, params: ParametersHolder): Any {
        // Builds TabBarViewModel for id 28. The four services come from the scope and only the
        // coroutine scope comes from the call. The ViewModelFactory binding is passed as
        // viewModelFactory despite its local name.
        val i18n = factoryScope.get<I18n>()
        val mediaTypeResolver = factoryScope.get<ViewModelFactory>()
        val deeplinkUseCase = factoryScope.get<DeeplinkAppUseCase>()
        val deviceInfo = factoryScope.get<DeviceInfo>()
        val coroutineScope = params.get<ScreenScope>()
        return TabBarViewModel(
            i18N = i18n,
            viewModelFactory = mediaTypeResolver,
            deeplinkUseCase = deeplinkUseCase,
            deviceInfo = deviceInfo,
            coroutineScope = coroutineScope
        )
    }
}
