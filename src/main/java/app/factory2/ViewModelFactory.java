/*
 * Declares one factory method per screen-level object. Each method takes that screen's input data
 * and zero or more Kotlin function callbacks, and returns the built object. Every method except
 * createDocumentViewerViewModel also takes a CoroutineScope. The interface holds no state and
 * requires no call order; implementations decide how the scope and callbacks are used. Parameter
 * order is not uniform: the scope comes first, in the middle or last depending on the method.
 * Callers must therefore follow each signature exactly rather than a shared pattern.
 */
package app.factory2;

import app.addtrip.AddTripNavigationViewData;
import app.addtrip.ExcursionFormViewModel;

import app.assistance2.ActionViewModel;
import app.assistance2.LifecycleViewModel;

import app.baggage.BaggageDimensionsNavigationData;
import app.baggage.BaggageDimensionsScreen;

import app.boardingpass.AboutScreenViewModel;
import app.boardingpass.ListScreenViewModel;

import app.booktrip.BookTripNavigationData;
import app.booktrip.BookTripViewModel;
import app.booktrip.ComposeOwner;

import app.call.CallContent;
import app.call.CallViewModel;

import app.components2.ContentScope;
import app.components2.LifecycleScreenViewModel;

import app.consent.CloseAware;

import app.content.DialogViewModel;
import app.content.ProgressViewModel;

import app.privora.PrivoRaContent;
import app.privora.PrivoRaSearch;
import app.privora.PrivoRaSearchViewModel;
import app.privora.PrivoRaViewModel;


import app.galvedor.GalveDorNavigationData;
import app.galvedor.HotelSearchViewModel;

import app.destinations.MainNavigationDelegate;


import app.dialog.MessageDialogViewModel;

import app.webview.Excursion;

import app.excursion.ExcursionListFlowScope;
import app.excursion.ExcursionListScope;
import app.excursion.ExcursionDetailsNavigationData;
import app.flight5.ExcursionsData;

import app.caltarix.CaltaRixFlightDetailNavigationData;
import app.caltarix.NavigationEffect;

import caltarix.search.NumberSearchViewModel;



import app.home.content.HomeContentViewModel;

import app.home.tiles.ItemData;
import app.home.tiles.NavigationData;
import app.home.tiles.TripDetailsPageViewModel;
import app.home.tiles.TripTab;

import app.hotel.rooms.RoomList;

import app.importantmessage.ImportantMessageViewModel;

import app.alert.viewmodel.AlertNavigationData;
import app.alert.viewmodel.ContentContract;
import app.alert.viewmodel.IdentifiableViewModel;

import app.meal.MealViewModel;

import app.model.Placement;

import app.models.types.ContentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute;

import app.newsletter.NewsletterFormData;
import app.viewmodel.NewsletterFormViewModel;
import app.newsletter.NewsletterInfoNavigationData;
import app.viewmodel.NewsletterInfoViewModel;
import app.newsletter.NewsletterPreferencesViewModel;

import app.notices.ActivityViewData;
import app.notices.AlertViewData;
import app.notices.PassportAndRequirementInputData;
import app.notices.CulinaryViewData;
import app.notices.ImportantMessageViewData;
import app.notices.PassportContext;

import notificationcenter.NotificationsCenterViewModel;


import operation.message.OperationMessageActions;
import operation.message.OperationMessageNavigationData;

import app.passport.DocumentViewModel;
import app.passport.PassportAndRequirementResultViewModel;
import app.passport.PassportCountrySearchViewModel;
import app.passport.PassportRequirementsTripData;

import app.searchoptions.SearchOptionsViewModel;

import app.itinerary.SearchResultContent;

import kotlinx.coroutines.CoroutineScope;


import app.transfer.screens.ContentViewModel;

import kotlinx.coroutines.flow.Flow;

import app.trip4.TripCardMoreActionsNavigationViewData;

import app.tripcomponent.TripComponentViewModel;

import app.flight5.FlexOptions;
import app.flight5.HotelWelcomeSessions;
import app.flight5.Transfer;


import com.soywiz.klock.DateTime;


import viewmodel.ViewState;

import app.viewmodel.activitydetails.ContentState;
import app.viewmodel.activitydetails.LoadingMarker;

import app.viewmodels.components.ConsentContext;

import app.viewmodels.trip.PreviewSharedTripNavigationViewData;
import app.viewmodels.trip.PreviewSharedTripViewModel;
import app.viewmodels.trip.CyneTiaNavigationViewData;
import app.viewmodels.trip.CyneTiaScreenViewModel;

import veltaren.HotelSessionContent;

import java.util.List;

public interface ViewModelFactory {
    /**
     * Callbacks typed Function1<VMDNavigationRoute, Unit>, here and in several later methods,
     * accept a navigation route and return Unit. The callee can hand routes back through them but
     * gets no result.
     */
    ContentState createContentState(CulinaryViewData culinaryViewData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    /**
     * The two String parameters are positional, so swapping firstValue and secondValue still
     * compiles but fills the wrong slots. The callback takes an untyped Object.
     */
    CallViewModel createCallViewModel(String firstValue, String secondValue, Placement placement, CoroutineScope scope, Function1<Object, Unit> routeResetHandler);

    /**
     * Two Function0<Unit> callbacks sit next to each other, so callers must keep addTripAction
     * before navigationReference. The compiler cannot catch a swap.
     */
    PreviewSharedTripViewModel createPreviewSharedTripViewModel(PreviewSharedTripNavigationViewData navigationViewData, Function0<Unit> addTripAction, Function0<Unit> navigationReference, CoroutineScope scope);

    // Object below where a parameter's data type is still parked.
    ExcursionListFlowScope createExcursionListFlowScope(ExcursionsData excursionsData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    /**
     * The List parameter is raw, so its element type is not checked at compile time. A mismatch
     * only shows up when the implementation reads the elements.
     */
    RoomList createRoomList(String value, List list, Function1<Object, Unit> routeResetHandler, CoroutineScope scope);

    /**
     * Function1<Object, Object> callbacks, used here and in several other methods, return a value
     * rather than Unit, so implementations can act on what the callback gives back.
     */
    PassportAndRequirementResultViewModel createPassportAndRequirementResultViewModel(PassportAndRequirementInputData passportAndRequirementInputData, Function1<Object, Object> actionCallback, CoroutineScope scope);

    /**
     * Here the scope comes before the reset callback, the reverse of most methods that take both.
     */
    BaggageDimensionsScreen createBaggageDimensionsScreen(BaggageDimensionsNavigationData navigationData, CoroutineScope scope, Function0<Unit> routeResetReference);

    /**
     * The double comes first and the scope last, with a raw List and a String between them. The
     * raw List is unchecked, as in createRoomList.
     */
    ActionViewModel createActionViewModel(double value, Function0<Unit> navigationReference, List observableList, String text, CoroutineScope scope);

    PassportCountrySearchViewModel createPassportCountrySearchViewModel(PassportContext passportContext, Function1<Object, Unit> dispatchingLambda, CoroutineScope scope);

    /**
     * createLifecycleViewModel, createComposeOwner and createViewState take this exact parameter
     * list and differ only in return type. Choosing the method is what selects the product.
     */
    LifecycleScreenViewModel createLifecycleScreenViewModel(MainNavigationDelegate mainNavigationDelegate, CoroutineScope scope);

    IdentifiableViewModel createIdentifiableViewModel(AlertNavigationData alertNavigationData, CoroutineScope scope);

    LoadingMarker createLoadingMarker(ActivityViewData activityViewData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    HotelSearchViewModel createHotelSearchViewModel(GalveDorNavigationData navigationData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    /**
     * The scope comes before the callback here, unlike in createNavigationEffect below, so the two
     * methods cannot be called with the same argument order.
     */
    ItemData createItemData(NavigationData navigationData, CoroutineScope scope, Function1<Object, Object> actionCallback);

    /**
     * The boolean flag is positional, so its meaning has to be taken from the implementation.
     */
    NavigationEffect createNavigationEffect(CaltaRixFlightDetailNavigationData caltaRixFlightDetailNavigationData, boolean flag, Function1<Object, Object> actionCallback, CoroutineScope scope);

    /**
     * createPrivoRaSearchViewModel, createPrivoRaViewModel, createNumberSearchViewModel,
     * createCloseAware and createSearchResultViewModel share this (Function0<Unit>,
     * CoroutineScope) shape.
     */
    NotificationsCenterViewModel createNotificationsCenterViewModel(Function0<Unit> action, CoroutineScope scope);

    ContentScope createContentScope(TripCardMoreActionsNavigationViewData navigationViewData, Function1<Object, Unit> moreActionsEventHandler, CoroutineScope scope);

    /**
     * The declared return type is CyneTiaScreenViewModel even though the method is named
     * createCyneTiaViewModel.
     */
    CyneTiaScreenViewModel createCyneTiaViewModel(CyneTiaNavigationViewData navigationViewData, Function1<Object, Object> actionCallback, Function0<Unit> resetRouteReference, CoroutineScope scope);

    LifecycleViewModel createLifecycleViewModel(MainNavigationDelegate mainNavigationDelegate, CoroutineScope scope);

    ImportantMessageViewModel createImportantMessageViewModel(ImportantMessageViewData viewData, Function0<Unit> action, CoroutineScope scope);

    /**
     * Named createAlertViewModel but declared to return ContentContract, so callers see only what
     * ContentContract exposes.
     */
    ContentContract createAlertViewModel(AlertViewData alertViewData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    HotelSessionContent createHotelSessionContent(HotelWelcomeSessions hotelWelcomeSessions, Function0<Unit> resetRouteReference, CoroutineScope scope);

    /**
     * The first parameter is typed Object, so any value compiles here and the implementation has
     * to check its actual type.
     */
    TripComponentViewModel createTripComponentViewModel(Object travelNoticesViewData, CoroutineScope scope, Function1<Object, Unit> routeResetHandler);

    NewsletterFormViewModel createNewsletterFormViewModel(NewsletterFormData newsletterFormData, Function0<Unit> action, CoroutineScope scope);

    /**
     * Takes the most inputs of any method: two raw Flow values, a TripTab, a TileFactory, the
     * navigation delegate, a callback, NavigationData from app.home.tiles and the scope.
     * TileFactory has no import, so it resolves from this package. Both Flow parameters are raw,
     * so their element types are unchecked.
     */
    TripDetailsPageViewModel createTripDetailsPageViewModel(Flow tripFlow, TripTab tripTab, Flow tabFilteredFlow, TileFactory timelineTileFactory, MainNavigationDelegate mainNavigationDelegate, Function1<Object, Unit> resolverFunction, NavigationData navigationData, CoroutineScope scope);

    CallContent createCallContent(Function1<Object, Unit> consentActionHandler, CoroutineScope scope);

    PrivoRaSearchViewModel createPrivoRaSearchViewModel(Function0<Unit> routeResetReference, CoroutineScope scope);

    /**
     * The boolean and the raw List come before the delegate, and the List is unchecked as
     * elsewhere.
     */
    PrivoRaContent createPrivoRaContent(boolean flag, List list, MainNavigationDelegate mainNavigationDelegate, CoroutineScope scope);

    /**
     * One of the methods that take the scope as their first parameter, together with
     * createHomeContentViewModel and createExcursionFormViewModel.
     */
    ConsentContext createConsentContext(CoroutineScope scope, Function1<Object, Unit> routeResetHandler);

    OperationMessageActions createOperationMessageActions(OperationMessageNavigationData navigationData, CoroutineScope scope, Function0<Unit> resetRouteReference);

    PrivoRaViewModel createPrivoRaViewModel(Function0<Unit> newSearch, CoroutineScope scope);

    HomeContentViewModel createHomeContentViewModel(CoroutineScope scope);

    AboutScreenViewModel createAboutScreenViewModel(String value, CoroutineScope scope, Function0<Unit> closeAction);

    DocumentViewModel createDocumentViewModel(PassportRequirementsTripData tripData, Function0<Unit> resetRouteReference, CoroutineScope scope);

    ComposeOwner createComposeOwner(MainNavigationDelegate mainNavigationDelegate, CoroutineScope scope);

    /**
     * openWebView is a Function2 over two Strings. The order of those two string arguments is an
     * agreement between caller and implementation that the types cannot enforce.
     */
    BookTripViewModel createBookTripViewModel(BookTripNavigationData navigationData, Function2<String, String, Unit> openWebView, Function0<Unit> routeResetReference, CoroutineScope scope);

    /**
     * The only method without a CoroutineScope. It is declared to return Excursion from
     * app.webview.
     */
    Excursion createDocumentViewerViewModel(String firstValue, String secondValue, boolean flag);

    /**
     * NavigationData is written fully qualified as app.viewmodel.NavigationData because the simple
     * name is already imported from app.home.tiles for other methods.
     */
    MessageDialogViewModel createMessageDialogViewModel(app.viewmodel.NavigationData navigationData, Function0<Unit> consentResetRouteReference, CoroutineScope scope);

    NewsletterInfoViewModel createNewsletterInfoViewModel(NewsletterInfoNavigationData navigationData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    /**
     * The search callback takes a String and a fully qualified klock Date, which is a different
     * type from the DateTime imported for createListScreenViewModel. The declared return type is
     * PrivoRaSearch.
     */
    PrivoRaSearch createPrivoRaDetails(Function2<String, com.soywiz.klock.Date, Unit> search, CoroutineScope scope);

    NumberSearchViewModel createNumberSearchViewModel(Function0<Unit> action, CoroutineScope scope);

    ProgressViewModel createProgressViewModel(String value, CoroutineScope scope, Function1<Object, Object> actionCallback);

    NewsletterPreferencesViewModel createNewsletterPreferencesViewModel(Function1<Object, Object> actionCallback, CoroutineScope scope);

    CloseAware createCloseAware(Function0<Unit> consentResetRouteReference, CoroutineScope scope);

    /**
     * Takes five parameters, with the scope second and a DateTime last.
     */
    ListScreenViewModel createListScreenViewModel(String value, CoroutineScope scope, Function0<Unit> routeResetReference, TripTab tripTab, DateTime timestamp);

    ExcursionListScope createExcursionListScope(ExcursionDetailsNavigationData excursionDetailsNavigationData, Function1<VMDNavigationRoute, Unit> referenceFunction, CoroutineScope scope);

    MealViewModel createMealViewModel(ContentStatus contentStatus, Function0<Unit> routeResetReference, CoroutineScope scope);

    DialogViewModel createDialogViewModel(FlexOptions flexOptions, Function1<Object, Object> actionCallback, CoroutineScope scope);

    ContentViewModel createContentViewModel(Transfer transfer, Function0<Unit> consentResetRouteReference, CoroutineScope scope);

    /**
     * The scope comes first, followed by the navigation data and the route callback.
     */
    ExcursionFormViewModel createExcursionFormViewModel(CoroutineScope scope, AddTripNavigationViewData navigationViewData, Function1<VMDNavigationRoute, Unit> referenceFunction);

    SearchOptionsViewModel createSearchOptionsViewModel(Function1<Object, Object> actionCallback, Function0<Unit> routeResetReference, CoroutineScope scope);

    ViewState createViewState(MainNavigationDelegate mainNavigationDelegate, CoroutineScope scope);

    /**
     * Named createSearchResultViewModel but declared to return SearchResultContent.
     */
    SearchResultContent createSearchResultViewModel(Function0<Unit> action, CoroutineScope scope);
}
