/*
 * Implements the view-model factory by handing almost every request to the global Koin container.
 * Each Koin-backed create method packs its arguments with parametersOf and asks for the requested
 * class, so how each object is built is decided by the module definitions, not here. The caller's
 * CoroutineScope is passed along with every object Koin builds. Two methods build their result
 * directly instead: the shared-trip preview and the document viewer. Many types here are import
 * aliases, so Action, RouteResetHandler and ActionCallback each appear under several names, while
 * Koin always resolves the real class behind an alias.
 */
package app.assistance

import app.actions.Action
import app.actions.ActionCallback
import app.viewmodel.activitydetails.LoadingMarker as ActivityDetailsViewModel
import app.viewmodel.activitydetails.ContentState as CulinaryDetailsViewModel
import app.addtrip.AddTripNavigationViewData
import app.addtrip.ExcursionFormViewModel as AddTripViewModel
import app.alert.viewmodel.IdentifiableViewModel as AlertListViewModel
import app.alert.viewmodel.AlertNavigationData
import app.alert.viewmodel.ContentContract as AlertViewModel
import app.baggage.BaggageDimensionsNavigationData
import app.baggage.BaggageDimensionsScreen
import app.boardingpass.AboutScreenViewModel
import app.boardingpass.ListScreenViewModel
import app.booktrip.ComposeOwner as BookTripHeaderViewModel
import app.booktrip.BookTripNavigationData
import app.booktrip.BookTripViewModel
import app.call.CallContent as CallStateViewModel
import app.call.CallViewModel
import app.components2.ContentScope
import app.content.DialogViewModel
import app.content.ProgressViewModel
import app.components2.LifecycleScreenViewModel
import app.consent.CloseAware
import app.privora.PrivoRaContent as PrivoRaFormViewModel
import app.privora.PrivoRaSearch as PrivoRaRequestViewModel
import app.privora.PrivoRaSearchViewModel
import app.privora.PrivoRaViewModel as PrivoRaStatusViewModel
import app.factory2.RouteResetHandler as ResolverFunction
import app.galvedor.GalveDorNavigationData
import app.galvedor.HotelSearchViewModel
import app.destinations.MainNavigationDelegate
import kotlin.Any
import app.flight5.ExcursionsData
import app.flight5.FlexOptions
import app.flight5.HotelWelcomeSessions
import app.flight5.Transfer
import kotlin.Any as TravelNoticesViewData
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionListFlowScope
import app.excursion.ExcursionListScope
import app.factory2.TileFactory as TimelineTileFactory
import app.factory2.ViewModelFactory
import app.caltarix.CaltaRixFlightDetailNavigationData as FlightDetailNavigationData
import app.caltarix.NavigationEffect as FlightDetailViewModel
import app.actions.Action as CaltaRixNavigationData
import viewmodel.ViewState
import app.home.content.HomeContentViewModel
import app.actions.Action as RoomDetails
import app.hotel.rooms.RoomList
import app.importantmessage.ImportantMessageViewModel
import app.itinerary.SearchResultContent
import kotlinx.coroutines.CoroutineScope
import app.assistance2.ActionViewModel
import app.assistance2.LifecycleViewModel
import app.meal.MealViewModel
import app.models.types.ContentStatus
import app.viewmodel.NavigationData as MessageDialogData
import app.dialog.MessageDialogViewModel
import app.factory2.RouteResetHandler as ConsentActionHandler
import app.actions.Action as ConsentResetRouteReference
import app.factory2.ReferenceFunction
import app.actions.Action as ResetRouteReference
import app.actions.Action as RouteHandler
import app.factory2.RouteResetHandler
import app.actions.Action as RouteResetReference
import app.notices.ActivityViewData
import app.notices.AlertViewData
import app.notices.CulinaryViewData
import app.notices.ImportantMessageViewData
import app.notices.PassportAndRequirementInputData
import app.notices.PassportContext
import notificationcenter.NotificationsCenterViewModel
import app.factory2.RouteResetHandler as DispatchingLambda
import caltarix.search.NumberSearchViewModel
import operation.message.OperationMessageActions
import operation.message.OperationMessageNavigationData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import app.passport.DocumentViewModel
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportCountrySearchViewModel
import app.passport.PassportRequirementsTripData
import app.util.collections.ObservableList as FlightSchedule
import app.searchoptions.SearchOptionsViewModel
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import app.viewmodels.trip.PreviewSharedTripViewModelImpl
import app.i18n.I18n
import datetime.format.Formatter
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.viewmodels.trip.CyneTiaScreenViewModel as CyneTiaViewModel
import app.viewmodels.components.ConsentContext as SupportViewModel
import app.actions.ActionCallback as TileActionHandler
import app.ui.Timestamp
import app.transfer.screens.ContentViewModel
import app.tripcomponent.TripComponentViewModel as TravelRequirementsViewModel
import app.factory2.RouteResetHandler as MoreActionsEventHandler
import app.trip4.TripCardMoreActionsNavigationViewData
import app.home.tiles.NavigationData
import app.home.tiles.ItemData
import app.home.tiles.TripDetailsPageViewModel as TripScreenViewModel
import app.home.tiles.TripTab
import app.model.Placement as Trip
import kotlinx.coroutines.flow.Flow
import app.text3.ConsentUrlBuilder
import app.text3.UrlUtils as UrlBuilderProvider
import app.newsletter.NewsletterFormData
import app.newsletter.NewsletterPreferencesViewModel
import app.viewmodel.NewsletterFormViewModel
import app.newsletter.NewsletterInfoNavigationData
import app.viewmodel.NewsletterInfoViewModel
import app.webview.Excursion as UrlDataModel
import veltaren.HotelSessionContent

/**
 * Keeps no state of its own. Every call goes through getKoin(), so all instances share one
 * container and whatever single or factory scoping its definitions declare.
 */
class ScreenViewModelFactory : ViewModelFactory, KoinComponent {

    /**
     * Koin keys this lookup on LoadingMarker, the class behind the ActivityDetailsViewModel alias,
     * so the module must register that class. The definition receives activity, onBack and
     * coroutineScope in that order. A null activity or onBack is forwarded as null, not replaced.
     */
    override fun createLoadingMarker(
        activity: ActivityViewData?,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): ActivityDetailsViewModel {
        // With qualifier = null, the unqualified definition of the class is used. Each call asks
        // Koin again, so whether a fresh instance is built depends on whether the definition is a
        // factory or a single. The same explicit clazz form is repeated in most methods below.
        return getKoin().get<ActivityDetailsViewModel>(
            clazz = ActivityDetailsViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    activity,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The scope and the back handler swap places between the signature and parametersOf: Koin
     * receives onBack fourth and coroutineScope fifth. The reified get with a parameters lambda
     * resolves the same way as the explicit clazz form used elsewhere.
     */
    override fun createCallViewModel(
        phoneNumber: String,
        extension: String,
        trip: Trip,
        coroutineScope: CoroutineScope,
        onBack: RouteResetHandler?
    ): CallViewModel {
        // The definition builds the VoipCallViewModel with the call services from the container.
        return getKoin().get<CallViewModel> { parametersOf(phoneNumber, extension, trip, onBack, coroutineScope) }
    }

    /**
     * The object is not resolved through Koin as a whole, so a new PreviewSharedTripViewModelImpl
     * is created on every call regardless of module scoping. Only I18n and Formatter are looked
     * up, and both are looked up again on each call. A null caltaRixNavigationData or action
     * becomes an empty lambda, so the view model always receives a callable that does nothing
     * rather than null.
     */
    override fun createPreviewSharedTripViewModel(
        navigationData: PreviewSharedTripNavigationViewData,
        caltaRixNavigationData: CaltaRixNavigationData?,
        action: RouteHandler?,
        coroutineScope: CoroutineScope
    ): PreviewSharedTripViewModelImpl {
        // Built directly, with I18n and Formatter taken from Koin and everything else from the
        // caller. Argument order follows the PreviewSharedTripViewModelImpl constructor, not this
        // method's signature.
        return PreviewSharedTripViewModelImpl(
            getKoin().get<I18n>(),
            navigationData,
            caltaRixNavigationData ?: {},
            action ?: {},
            getKoin().get<Formatter>(),
            coroutineScope
        )
    }

    /**
     * timelineEvent is ExcursionsData. The order Koin receives, timelineEvent then onBack then
     * coroutineScope, matches the signature.
     */
    override fun createExcursionListFlowScope(
        timelineEvent: ExcursionsData,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): ExcursionListFlowScope {
        return getKoin().get<ExcursionListFlowScope>(
            clazz = ExcursionListFlowScope::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    timelineEvent,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * rooms is List<Any?>, so no element type is enforced at this boundary. The definition
     * receives hotelName, rooms, onBack and coroutineScope in that order, which matches the
     * signature.
     */
    override fun createRoomList(
        hotelName: String,
        rooms: List<Any?>,
        onBack: RouteResetHandler?,
        coroutineScope: CoroutineScope
    ): RoomList {
        return getKoin().get<RoomList>(
            clazz = RoomList::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    hotelName,
                    rooms,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The generic ActionCallback is narrowed to RouteResetHandler, imported as DispatchingLambda,
     * before Koin sees it. The definition therefore receives inputData, the narrowed callback and
     * the scope.
     */
    override fun createPassportAndRequirementResultViewModel(
        inputData: PassportAndRequirementInputData?,
        parentAction: ActionCallback?,
        coroutineScope: CoroutineScope
    ): PassportAndRequirementResultViewModel {
        // The cast targets a nullable type, so a null parentAction stays null. A non-null callback
        // that is not a RouteResetHandler throws ClassCastException here, before any lookup
        // happens.
        val dispatchingAction = parentAction as DispatchingLambda?
        return getKoin().get<PassportAndRequirementResultViewModel>(
            clazz = PassportAndRequirementResultViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    inputData,
                    dispatchingAction,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The signature lists the scope before onBack, but Koin receives navigationData, onBack,
     * coroutineScope. Keep that order if the definition reads its parameters by index.
     */
    override fun createBaggageDimensionsScreen(
        navigationData: BaggageDimensionsNavigationData?,
        coroutineScope: CoroutineScope,
        onBack: RouteResetReference?
    ): BaggageDimensionsScreen {
        return getKoin().get<BaggageDimensionsScreen>(
            clazz = BaggageDimensionsScreen::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * All five values are passed in signature order: value, routeHandler, schedule, label,
     * coroutineScope. schedule is an ObservableList under the FlightSchedule alias, and
     * routeHandler is an Action under the RouteHandler alias.
     */
    override fun createActionViewModel(
        value: Double,
        routeHandler: RouteHandler?,
        schedule: FlightSchedule,
        label: String?,
        coroutineScope: CoroutineScope
    ): ActionViewModel {
        return getKoin().get<ActionViewModel>(
            clazz = ActionViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    value,
                    routeHandler,
                    schedule,
                    label,
                    coroutineScope
                )
            }
        )
    }

    /**
     * reference is already typed as RouteResetHandler through the DispatchingLambda alias, so
     * unlike createPassportAndRequirementResultViewModel no cast is needed before forwarding it.
     */
    override fun createPassportCountrySearchViewModel(
        navigationData: PassportContext?,
        reference: DispatchingLambda?,
        coroutineScope: CoroutineScope
    ): PassportCountrySearchViewModel {
        return getKoin().get<PassportCountrySearchViewModel>(
            clazz = PassportCountrySearchViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    reference,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Takes only the navigation delegate and the scope. createLifecycleViewModel,
     * createComposeOwner and createViewState use the same two-argument shape and differ only in
     * the class requested.
     */
    override fun createLifecycleScreenViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): LifecycleScreenViewModel {
        return getKoin().get<LifecycleScreenViewModel>(
            clazz = LifecycleScreenViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    mainNavigationDelegate,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Returns IdentifiableViewModel under the AlertListViewModel alias. model may be null and is
     * forwarded first, followed by the scope.
     */
    override fun createIdentifiableViewModel(model: AlertNavigationData?, coroutineScope: CoroutineScope): AlertListViewModel {
        return getKoin().get<AlertListViewModel>(
            clazz = AlertListViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    model,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The requested class is ContentState, imported as CulinaryDetailsViewModel. data, onBack and
     * the scope are forwarded in signature order, and both data and onBack may be null.
     */
    override fun createContentState(
        data: CulinaryViewData?,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): CulinaryDetailsViewModel {
        return getKoin().get<CulinaryDetailsViewModel>(
            clazz = CulinaryDetailsViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    data,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Same three-slot shape as createContentState, with onNext in the callback slot. Both
     * callbacks are ReferenceFunction, and the data passed first is GalveDorNavigationData.
     */
    override fun createHotelSearchViewModel(
        data: GalveDorNavigationData?,
        onNext: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): HotelSearchViewModel {
        return getKoin().get<HotelSearchViewModel>(
            clazz = HotelSearchViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    data,
                    onNext,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Unlike most methods here, the scope comes second and parentAction last, both in the
     * signature and in parametersOf. The definition must read the values in that order.
     */
    override fun createItemData(
        navigationData: NavigationData?,
        coroutineScope: CoroutineScope,
        parentAction: ActionCallback?
    ): ItemData {
        return getKoin().get<ItemData>(
            clazz = ItemData::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    coroutineScope,
                    parentAction
                )
            }
        )
    }

    /**
     * isEnabled is a plain Boolean and reaches the definition second. parentAction is an
     * ActionCallback, not one of the Action aliases, and comes third before the scope.
     */
    override fun createNavigationEffect(
        navigationData: FlightDetailNavigationData?,
        isEnabled: Boolean,
        parentAction: ActionCallback?,
        coroutineScope: CoroutineScope
    ): FlightDetailViewModel {
        return getKoin().get<FlightDetailViewModel>(
            clazz = FlightDetailViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    isEnabled,
                    parentAction,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Two-slot shape: the Action callback, which may be null, then the scope.
     */
    override fun createNotificationsCenterViewModel(action: Action?, coroutineScope: CoroutineScope): NotificationsCenterViewModel {
        return getKoin().get<NotificationsCenterViewModel>(
            clazz = NotificationsCenterViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    action,
                    coroutineScope
                )
            }
        )
    }

    /**
     * handler is a RouteResetHandler under the MoreActionsEventHandler alias. It is forwarded
     * between navigationData and the scope.
     */
    override fun createContentScope(
        navigationData: TripCardMoreActionsNavigationViewData?,
        handler: MoreActionsEventHandler?,
        coroutineScope: CoroutineScope
    ): ContentScope {
        return getKoin().get<ContentScope>(
            clazz = ContentScope::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    handler,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The four values go in signature order. parentAction is an ActionCallback and onBack is an
     * Action under the ResetRouteReference alias, so these are two different callback types.
     */
    override fun createCyneTiaViewModel(
        navigationData: CyneTiaNavigationViewData?,
        parentAction: ActionCallback?,
        onBack: ResetRouteReference?,
        coroutineScope: CoroutineScope
    ): CyneTiaViewModel {
        // The definition builds CyneTiaViewModel with I18n, Formatter and ConsentSink from the container.
        return getKoin().get<CyneTiaViewModel> { parametersOf(
            navigationData,
            parentAction,
            onBack,
            coroutineScope
        ) }
    }

    /**
     * Same shape as createLifecycleScreenViewModel, but it resolves LifecycleViewModel from the
     * assistance2 package, which is a separate Koin key.
     */
    override fun createLifecycleViewModel(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): LifecycleViewModel {
        return getKoin().get<LifecycleViewModel>(
            clazz = LifecycleViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    mainNavigationDelegate,
                    coroutineScope
                )
            }
        )
    }

    /**
     * navigationData is non-null here, unlike most navigation parameters in this class. action may
     * be null. Order: navigationData, action, scope.
     */
    override fun createImportantMessageViewModel(
        navigationData: ImportantMessageViewData,
        action: Action?,
        coroutineScope: CoroutineScope
    ): ImportantMessageViewModel {
        return getKoin().get<ImportantMessageViewModel>(
            clazz = ImportantMessageViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    action,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Resolves ContentContract, imported as AlertViewModel. alertViewData is required while onBack
     * may be null, and both precede the scope.
     */
    override fun createAlertViewModel(
        alertViewData: AlertViewData,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): AlertViewModel {
        return getKoin().get<AlertViewModel>(
            clazz = AlertViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    alertViewData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Forwards hotelWelcomeSessions, onBack and coroutineScope in signature order. onBack is an
     * Action under the ResetRouteReference alias.
     */
    override fun createHotelSessionContent(
        hotelWelcomeSessions: HotelWelcomeSessions,
        onBack: ResetRouteReference?,
        coroutineScope: CoroutineScope
    ): HotelSessionContent {
        return getKoin().get<HotelSessionContent>(
            clazz = HotelSessionContent::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    hotelWelcomeSessions,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * travelRequirementsViewData is typed Any through the TravelNoticesViewData alias, so the
     * compiler accepts any value and only the definition's own handling decides what it can use.
     * The scope and onBack are swapped relative to the signature: Koin gets onBack second and the
     * scope third.
     */
    override fun createTripComponentViewModel(
        travelRequirementsViewData: TravelNoticesViewData,
        coroutineScope: CoroutineScope,
        onBack: RouteResetHandler?
    ): TravelRequirementsViewModel {
        return getKoin().get<TravelRequirementsViewModel>(
            clazz = TravelRequirementsViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    travelRequirementsViewData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * data and action are both optional. They are forwarded with the scope in signature order.
     */
    override fun createNewsletterFormViewModel(
        data: NewsletterFormData?,
        action: Action?,
        coroutineScope: CoroutineScope
    ): NewsletterFormViewModel {
        return getKoin().get<NewsletterFormViewModel>(
            clazz = NewsletterFormViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    data,
                    action,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Eight values pass in signature order. trip and tabFilteredFlow are star-projected Flows, so
     * their element type is not checked here, and tabFilteredFlow may be null.
     */
    override fun createTripDetailsPageViewModel(
        trip: Flow<*>,
        tab: TripTab,
        tabFilteredFlow: Flow<*>?,
        timelineTileViewModelFactory: TimelineTileFactory,
        mainNavigationDelegate: MainNavigationDelegate,
        onBack: ResolverFunction?,
        navigationData: NavigationData,
        coroutineScope: CoroutineScope
    ): TripScreenViewModel {
        // Every collaborator comes from the caller; the definition builds a TripTimelineViewModel.
        return getKoin().get<TripScreenViewModel> { parametersOf(
            trip,
            tab,
            tabFilteredFlow,
            timelineTileViewModelFactory,
            mainNavigationDelegate,
            onBack,
            navigationData,
            coroutineScope
        ) }
    }

    /**
     * Returns CallContent under the CallStateViewModel alias. onNext is a RouteResetHandler under
     * the ConsentActionHandler alias and goes first, before the scope.
     */
    override fun createCallContent(onNext: ConsentActionHandler?, coroutineScope: CoroutineScope): CallStateViewModel {
        return getKoin().get<CallStateViewModel>(
            clazz = CallStateViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    onNext,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Only the back callback and the scope are needed. onBack is an Action under the
     * RouteResetReference alias.
     */
    override fun createPrivoRaSearchViewModel(
        onBack: RouteResetReference?,
        coroutineScope: CoroutineScope
    ): PrivoRaSearchViewModel {
        return getKoin().get<PrivoRaSearchViewModel>(
            clazz = PrivoRaSearchViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * items is a nullable List<Any?>, so null and an empty list are distinct inputs that the
     * definition receives as given. The order is isConfirmed, items, mainNavigationDelegate,
     * scope.
     */
    override fun createPrivoRaContent(
        isConfirmed: Boolean,
        items: List<Any?>?,
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): PrivoRaFormViewModel {
        return getKoin().get<PrivoRaFormViewModel>(
            clazz = PrivoRaFormViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    isConfirmed,
                    items,
                    mainNavigationDelegate,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The signature lists the scope first, but Koin receives onBack first and the scope second.
     * The class resolved is ConsentContext under the SupportViewModel alias.
     */
    override fun createConsentContext(coroutineScope: CoroutineScope, onBack: RouteResetHandler?): SupportViewModel {
        return getKoin().get<SupportViewModel>(
            clazz = SupportViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The signature order is navigationData, scope, onBack. Koin receives navigationData, onBack,
     * scope.
     */
    override fun createOperationMessageActions(
        navigationData: OperationMessageNavigationData?,
        coroutineScope: CoroutineScope,
        onBack: ResetRouteReference?
    ): OperationMessageActions {
        return getKoin().get<OperationMessageActions>(
            clazz = OperationMessageActions::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * roomDetails is an Action under the RoomDetails alias, not a data model. It and the scope are
     * the only parameters.
     */
    override fun createPrivoRaViewModel(
        roomDetails: RoomDetails?,
        coroutineScope: CoroutineScope
    ): PrivoRaStatusViewModel {
        return getKoin().get<PrivoRaStatusViewModel>(
            clazz = PrivoRaStatusViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    roomDetails,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Only the scope is supplied, so anything else the view model needs has to come from its
     * definition.
     */
    override fun createHomeContentViewModel(coroutineScope: CoroutineScope): HomeContentViewModel {
        return getKoin().get<HomeContentViewModel>(
            clazz = HomeContentViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    coroutineScope
                )
            }
        )
    }

    /**
     * qrCode is a non-null String. Koin gets qrCode, onBack, scope, which moves onBack ahead of
     * the scope compared with the signature's order.
     */
    override fun createAboutScreenViewModel(
        qrCode: String,
        coroutineScope: CoroutineScope,
        onBack: RouteResetReference?
    ): AboutScreenViewModel {
        return getKoin().get<AboutScreenViewModel>(
            clazz = AboutScreenViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    qrCode,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Forwards navigationData, onBack and the scope in signature order. Both navigationData and
     * onBack may be null.
     */
    override fun createDocumentViewModel(
        navigationData: PassportRequirementsTripData?,
        onBack: ResetRouteReference?,
        coroutineScope: CoroutineScope
    ): DocumentViewModel {
        return getKoin().get<DocumentViewModel>(
            clazz = DocumentViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Overrides the KoinComponent default to read the global context directly. GlobalContext.get()
     * throws IllegalStateException if Koin has not been started, so startKoin must run before any
     * create method is called.
     */
    override fun getKoin(): Koin {
        return org.koin.core.context.GlobalContext.get()
    }

    /**
     * Resolves ComposeOwner, imported as BookTripHeaderViewModel, with the delegate and scope.
     */
    override fun createComposeOwner(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): BookTripHeaderViewModel {
        return getKoin().get<BookTripHeaderViewModel>(
            clazz = BookTripHeaderViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    mainNavigationDelegate,
                    coroutineScope
                )
            }
        )
    }

    /**
     * authUrlBuilder is a nullable (String, String) -> Unit callback forwarded second. A null is
     * passed through, not replaced with a no-op as createPreviewSharedTripViewModel does.
     */
    override fun createBookTripViewModel(
        navigationData: BookTripNavigationData?,
        authUrlBuilder: ((String, String) -> Unit)?,
        onBack: RouteResetReference?,
        coroutineScope: CoroutineScope
    ): BookTripViewModel {
        return getKoin().get<BookTripViewModel>(
            clazz = BookTripViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    authUrlBuilder,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Builds the Excursion model, imported as UrlDataModel, directly with its constructor. This
     * path takes no scope or callbacks.
     */
    override fun createDocumentViewerViewModel(url: String, title: String?, isFromNewSDK: Boolean): UrlDataModel {
        // The provider is fetched before the flag is checked, so a UrlBuilderProvider binding must
        // exist even when isFromNewSDK is false. When the flag is true, that binding must also be
        // a ConsentUrlBuilder, or the cast throws ClassCastException.
        val urlBuilderProvider = getKoin().get<UrlBuilderProvider>()
        // Only the flagged case passes the url through the builder; otherwise it is used as given.
        val urlToUse = if (isFromNewSDK) (urlBuilderProvider as ConsentUrlBuilder).normalizeUrl(url) else url
        // title may be null and is passed through unchanged alongside the chosen url.
        return UrlDataModel(urlToUse, title)
    }

    /**
     * data is the app.viewmodel NavigationData under the MessageDialogData alias, and onBack is an
     * Action. Order: data, onBack, scope.
     */
    override fun createMessageDialogViewModel(
        data: MessageDialogData?,
        onBack: ConsentResetRouteReference?,
        coroutineScope: CoroutineScope
    ): MessageDialogViewModel {
        return getKoin().get<MessageDialogViewModel>(
            clazz = MessageDialogViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    data,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Forwards navigationData, onBack and scope in signature order. onBack is a ReferenceFunction
     * here rather than an Action.
     */
    override fun createNewsletterInfoViewModel(
        navigationData: NewsletterInfoNavigationData?,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): NewsletterInfoViewModel {
        return getKoin().get<NewsletterInfoViewModel>(
            clazz = NewsletterInfoViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * request takes a String and a klock Date. It is forwarded without wrapping, so a null request
     * reaches the definition as null.
     */
    override fun createPrivoRaDetails(
        request: ((String, com.soywiz.klock.Date) -> Unit)?,
        coroutineScope: CoroutineScope
    ): PrivoRaRequestViewModel {
        return getKoin().get<PrivoRaRequestViewModel>(
            clazz = PrivoRaRequestViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    request,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Same action-then-scope shape as createNotificationsCenterViewModel and
     * createSearchResultViewModel, differing only in the class requested.
     */
    override fun createNumberSearchViewModel(action: Action?, coroutineScope: CoroutineScope): NumberSearchViewModel {
        return getKoin().get<NumberSearchViewModel>(
            clazz = NumberSearchViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    action,
                    coroutineScope
                )
            }
        )
    }

    /**
     * parentAction is required here. Koin receives url, parentAction, scope, which moves the
     * callback ahead of the scope compared with the signature.
     */
    override fun createProgressViewModel(url: String, coroutineScope: CoroutineScope, parentAction: ActionCallback): ProgressViewModel {
        return getKoin().get<ProgressViewModel>(
            clazz = ProgressViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    url,
                    parentAction,
                    coroutineScope
                )
            }
        )
    }

    /**
     * handler is an ActionCallback under the TileActionHandler alias. It is forwarded before the
     * scope and may be null.
     */
    override fun createNewsletterPreferencesViewModel(handler: TileActionHandler?, coroutineScope: CoroutineScope): NewsletterPreferencesViewModel {
        return getKoin().get<NewsletterPreferencesViewModel>(
            clazz = NewsletterPreferencesViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    handler,
                    coroutineScope
                )
            }
        )
    }

    /**
     * onBack is an Action under the ConsentResetRouteReference alias. It goes first, followed by
     * the scope.
     */
    override fun createCloseAware(onBack: ConsentResetRouteReference?, coroutineScope: CoroutineScope): CloseAware {
        return getKoin().get<CloseAware>(
            clazz = CloseAware::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The parameter order is rebuilt for Koin: the signature (tripId, scope, onBack, tripTab,
     * timestamp) becomes tripId, timestamp, tripTab, onBack, scope. For example, the second slot
     * holds the nullable timestamp, not the scope, so a definition that reads position two as a
     * CoroutineScope would fail.
     */
    override fun createListScreenViewModel(
        tripId: String,
        coroutineScope: CoroutineScope,
        onBack: RouteResetReference?,
        tripTab: TripTab,
        timestamp: Timestamp?
    ): ListScreenViewModel {
        return getKoin().get<ListScreenViewModel>(
            clazz = ListScreenViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    tripId,
                    timestamp,
                    tripTab,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Forwards navigationData, onBack and the scope in signature order. navigationData is
     * ExcursionDetailsNavigationData and may be null.
     */
    override fun createExcursionListScope(
        navigationData: ExcursionDetailsNavigationData?,
        onBack: ReferenceFunction?,
        coroutineScope: CoroutineScope
    ): ExcursionListScope {
        return getKoin().get<ExcursionListScope>(
            clazz = ExcursionListScope::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    navigationData,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * mealInclusion is a non-null ContentStatus. It is forwarded first, then onBack and the scope.
     */
    override fun createMealViewModel(
        mealInclusion: ContentStatus,
        onBack: RouteResetReference?,
        coroutineScope: CoroutineScope
    ): MealViewModel {
        return getKoin().get<MealViewModel>(
            clazz = MealViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    mealInclusion,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Both timelineEvent (FlexOptions) and parentAction are non-null. They are forwarded in
     * signature order with the scope last.
     */
    override fun createDialogViewModel(
        timelineEvent: FlexOptions,
        parentAction: ActionCallback,
        coroutineScope: CoroutineScope
    ): DialogViewModel {
        return getKoin().get<DialogViewModel>(
            clazz = DialogViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    timelineEvent,
                    parentAction,
                    coroutineScope
                )
            }
        )
    }

    /**
     * transfer is required, and onBack is an Action under the ConsentResetRouteReference alias.
     * Order: transfer, onBack, scope.
     */
    override fun createContentViewModel(
        transfer: Transfer,
        onBack: ConsentResetRouteReference?,
        coroutineScope: CoroutineScope
    ): ContentViewModel {
        return getKoin().get<ContentViewModel>(
            clazz = ContentViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    transfer,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Koin receives the arguments in the reverse of the signature: action, navigationData,
     * coroutineScope. The requested class is ExcursionFormViewModel under the AddTripViewModel
     * alias.
     */
    override fun createExcursionFormViewModel(
        coroutineScope: CoroutineScope,
        navigationData: AddTripNavigationViewData?,
        action: ReferenceFunction?
    ): AddTripViewModel {
        return getKoin().get<AddTripViewModel>(
            clazz = AddTripViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    action,
                    navigationData,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Takes both an ActionCallback and an Action and passes them in signature order, followed by
     * the scope.
     */
    override fun createSearchOptionsViewModel(
        parentAction: ActionCallback?,
        onBack: RouteResetReference?,
        coroutineScope: CoroutineScope
    ): SearchOptionsViewModel {
        return getKoin().get<SearchOptionsViewModel>(
            clazz = SearchOptionsViewModel::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    parentAction,
                    onBack,
                    coroutineScope
                )
            }
        )
    }

    /**
     * Resolves ViewState from the viewmodel package with the delegate and scope, in the same shape
     * as createLifecycleScreenViewModel.
     */
    override fun createViewState(
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ): ViewState {
        return getKoin().get<ViewState>(
            clazz = ViewState::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    mainNavigationDelegate,
                    coroutineScope
                )
            }
        )
    }

    /**
     * The method name says view model, but the requested class is SearchResultContent. action may
     * be null and precedes the scope.
     */
    override fun createSearchResultViewModel(action: Action?, coroutineScope: CoroutineScope): SearchResultContent {
        return getKoin().get<SearchResultContent>(
            clazz = SearchResultContent::class,
            qualifier = null,
            parameters = {
                parametersOf(
                    action,
                    coroutineScope
                )
            }
        )
    }
}
