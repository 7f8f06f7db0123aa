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
import app.privora.PrivoRaDetails;
import app.privora.PrivoRaSearchViewModel;
import app.privora.PrivoRaViewModel;

import app.descriptors.ResolverFunction;

import app.galvedor.GalveDorNavigationData;
import app.galvedor.HotelSearchViewModel;

import app.destinations.MainNavigationDelegate;

import app.di2.DefinitionLambda;

import app.dialog.AlertDialogData;
import app.dialog.MessageDialogViewModel;

import app.documents.DocumentViewerViewModel;

import app.excursion.ExcursionDetailsNavigationData;
import app.excursion.ExcursionListFlowScope;
import app.excursion.ExcursionListScope;

import app.caltarix.CaltaRixFlightDetailNavigationData;
import app.caltarix.NavigationEffect;

import caltarix.search.NumberSearchViewModel;

import app.caltarix.ui.Excursion;

import app.functions.Action;
import app.functions.ActionCallback;
import app.functions.ComposeFunction2;

import app.home.content.HomeContentViewModel;

import app.home.tiles.ItemData;
import app.home.tiles.NavigationData;
import app.home.tiles.TripDetailsPageViewModel;
import app.home.tiles.TripTab;

import app.hotel.rooms.RoomDetails;
import app.hotel.rooms.RoomList;

import app.importantmessage.ImportantMessageViewModel;

import app.alert.viewmodel.AlertNavigationData;
import app.itinerary.AlertViewModel;
import app.alert.viewmodel.IdentifiableViewModel;

import app.meal.MealViewModel;

import app.model.Placement;

import app.models.types.ContentStatus;

import app.navigation.ConsentActionHandler;
import app.navigation.ConsentResetRouteReference;
import app.navigation.NavigationReference;
import app.navigation.ReferenceFunction;
import app.navigation.ResetRouteReference;
import app.navigation.RouteResetHandler;
import app.navigation.RouteResetReference;

import app.newsletter.NewsletterFormData;
import app.viewmodel.NewsletterFormViewModel;
import app.newsletter.NewsletterInfoNavigationData;
import app.viewmodel.NewsletterInfoViewModel;
import app.newsletter.NewsletterPreferencesViewModel;

import app.notices.ActivityViewData;
import app.notices.AlertViewData;
import app.notices.CulinaryViewData;
import app.notices.ImportantMessageViewData;
import app.notices.PassportAndRequirementInputData;
import app.notices.PassportContext;

import notificationcenter.NotificationsCenterViewModel;

import app.notifications.DispatchingLambda;

import operation.message.OperationMessageActions;
import operation.message.OperationMessageNavigationData;

import app.passport.DocumentViewModel;
import app.passport.PassportAndRequirementResultViewModel;
import app.passport.PassportCountrySearchViewModel;
import app.passport.PassportRequirementsTripData;

import app.searchoptions.SearchOptionsViewModel;

import app.searchresult.SearchResultViewModel;

import app.support.ViewModelScope;

import app.timeline.TileActionHandler;

import app.transfer.screens.ContentViewModel;

import app.trip.TripFlow;

import app.trip4.MoreActionsEventHandler;
import app.trip4.TripCardMoreActionsNavigationViewData;

import app.tripcomponent.TripComponentViewModel;

import app.flight5.ExcursionsData;
import app.flight5.FlexOptions;
import app.flight5.HotelWelcomeSessions;
import app.flight5.Transfer;
import app.tripdata.TripComponentData;

import app.tripfilter.TabFilter;

import com.soywiz.klock.DateTime;

import app.util.collections.ObservableList;

import viewmodel.ViewState;

import app.viewmodel.activitydetails.ContentState;
import app.viewmodel.activitydetails.LoadingMarker;

import app.viewmodels.components.ConsentContext;

import app.viewmodels.trip.PreviewSharedTripNavigationViewData;
import app.viewmodels.trip.PreviewSharedTripViewModel;
import app.viewmodels.trip.CyneTiaNavigationViewData;
import app.viewmodels.trip.CyneTiaViewModel;

import veltaren.HotelSessionContent;

import java.util.List;

/**
 * One creation method per screen or component. Every method except createDocumentViewerViewModel
 * takes a ViewModelScope, but its position varies, so arguments must follow each signature and not
 * a common order.
 */
public interface ViewModelFactory {
    ContentState createContentState(CulinaryViewData culinaryViewData, ReferenceFunction referenceFunction, ViewModelScope scope);

    /**
     * Both leading arguments are Strings, so swapping them still compiles; keep callers in
     * declared order. The scope comes before the RouteResetHandler here.
     */
    CallViewModel createCallViewModel(String firstValue, String secondValue, Placement placement, ViewModelScope scope, RouteResetHandler routeResetHandler);

    PreviewSharedTripViewModel createPreviewSharedTripViewModel(PreviewSharedTripNavigationViewData navigationViewData, Excursion excursion, NavigationReference navigationReference, ViewModelScope scope);

    ExcursionListFlowScope createExcursionListFlowScope(ExcursionsData excursionsData, ReferenceFunction referenceFunction, ViewModelScope scope);

    /**
     * The List is raw, so its element type is not checked at compile time.
     */
    RoomList createRoomList(String value, List list, RouteResetHandler routeResetHandler, ViewModelScope scope);

    PassportAndRequirementResultViewModel createPassportAndRequirementResultViewModel(PassportAndRequirementInputData inputData, ActionCallback actionCallback, ViewModelScope scope);

    /**
     * The scope sits between the navigation data and the RouteResetReference, not at the end.
     */
    BaggageDimensionsScreen createBaggageDimensionsScreen(BaggageDimensionsNavigationData navigationData, ViewModelScope scope, RouteResetReference routeResetReference);

    /**
     * The double comes first and the String fourth, ahead of the scope.
     */
    ActionViewModel createActionViewModel(double value, NavigationReference navigationReference, ObservableList observableList, String text, ViewModelScope scope);

    PassportCountrySearchViewModel createPassportCountrySearchViewModel(PassportContext passportContext, DispatchingLambda dispatchingLambda, ViewModelScope scope);

    LifecycleScreenViewModel createLifecycleScreenViewModel(MainNavigationDelegate mainNavigationDelegate, ViewModelScope scope);

    IdentifiableViewModel createIdentifiableViewModel(AlertNavigationData alertNavigationData, ViewModelScope scope);

    LoadingMarker createLoadingMarker(ActivityViewData activityViewData, ReferenceFunction referenceFunction, ViewModelScope scope);

    HotelSearchViewModel createHotelSearchViewModel(GalveDorNavigationData navigationData, ReferenceFunction referenceFunction, ViewModelScope scope);

    /**
     * The scope comes before the ActionCallback, unlike most methods here.
     */
    ItemData createItemData(NavigationData navigationData, ViewModelScope scope, ActionCallback actionCallback);

    /**
     * The boolean sits between the navigation data and the callback.
     */
    NavigationEffect createNavigationEffect(CaltaRixFlightDetailNavigationData navigationData, boolean flag, ActionCallback actionCallback, ViewModelScope scope);

    NotificationsCenterViewModel createNotificationsCenterViewModel(Action action, ViewModelScope scope);

    ContentScope createContentScope(TripCardMoreActionsNavigationViewData navigationViewData, MoreActionsEventHandler moreActionsEventHandler, ViewModelScope scope);

    CyneTiaViewModel createCyneTiaViewModel(CyneTiaNavigationViewData navigationViewData, ActionCallback actionCallback, ResetRouteReference resetRouteReference, ViewModelScope scope);

    LifecycleViewModel createLifecycleViewModel(MainNavigationDelegate mainNavigationDelegate, ViewModelScope scope);

    ImportantMessageViewModel createImportantMessageViewModel(ImportantMessageViewData viewData, Action action, ViewModelScope scope);

    AlertViewModel createAlertViewModel(AlertViewData alertViewData, ReferenceFunction referenceFunction, ViewModelScope scope);

    HotelSessionContent createHotelSessionContent(HotelWelcomeSessions hotelWelcomeSessions, ResetRouteReference resetRouteReference, ViewModelScope scope);

    /**
     * The scope comes before the RouteResetHandler.
     */
    TripComponentViewModel createTripComponentViewModel(TripComponentData tripComponentData, ViewModelScope scope, RouteResetHandler routeResetHandler);

    NewsletterFormViewModel createNewsletterFormViewModel(NewsletterFormData newsletterFormData, Action action, ViewModelScope scope);

    /**
     * Eight arguments, with the scope last; several neighbours share navigation-related types, so
     * order matters when calling.
     */
    TripDetailsPageViewModel createTripDetailsPageViewModel(TripFlow tripFlow, TripTab tripTab, TabFilter.TabFilteredFlow tabFilteredFlow, TimelineTileFactory timelineTileFactory, MainNavigationDelegate mainNavigationDelegate, ResolverFunction resolverFunction, NavigationData navigationData, ViewModelScope scope);

    CallContent createCallContent(ConsentActionHandler consentActionHandler, ViewModelScope scope);

    PrivoRaSearchViewModel createPrivoRaSearchViewModel(RouteResetReference routeResetReference, ViewModelScope scope);

    /**
     * The boolean comes first and the List is raw, so its element type is unchecked.
     */
    PrivoRaContent createPrivoRaContent(boolean flag, List list, MainNavigationDelegate mainNavigationDelegate, ViewModelScope scope);

    /**
     * The scope is the first argument here.
     */
    ConsentContext createConsentContext(ViewModelScope scope, RouteResetHandler routeResetHandler);

    /**
     * The scope sits between the navigation data and the ResetRouteReference.
     */
    OperationMessageActions createOperationMessageActions(OperationMessageNavigationData navigationData, ViewModelScope scope, ResetRouteReference resetRouteReference);

    PrivoRaViewModel createPrivoRaViewModel(RoomDetails roomDetails, ViewModelScope scope);

    HomeContentViewModel createHomeContentViewModel(ViewModelScope scope);

    /**
     * The scope comes before the ReferenceFunction.
     */
    AboutScreenViewModel createAboutScreenViewModel(String value, ViewModelScope scope, ReferenceFunction referenceFunction);

    DocumentViewModel createDocumentViewModel(PassportRequirementsTripData tripData, ResetRouteReference resetRouteReference, ViewModelScope scope);

    ComposeOwner createComposeOwner(MainNavigationDelegate mainNavigationDelegate, ViewModelScope scope);

    BookTripViewModel createBookTripViewModel(BookTripNavigationData navigationData, ComposeFunction2 composeFunction, RouteResetReference routeResetReference, ViewModelScope scope);

    /**
     * The only method without a ViewModelScope. Its two Strings are adjacent, so swapping them
     * still compiles.
     */
    DocumentViewerViewModel createDocumentViewerViewModel(String firstValue, String secondValue, boolean flag);

    MessageDialogViewModel createMessageDialogViewModel(AlertDialogData alertDialogData, ConsentResetRouteReference consentResetRouteReference, ViewModelScope scope);

    NewsletterInfoViewModel createNewsletterInfoViewModel(NewsletterInfoNavigationData navigationData, ReferenceFunction referenceFunction, ViewModelScope scope);

    PrivoRaDetails createPrivoRaDetails(DefinitionLambda definitionLambda, ViewModelScope scope);

    NumberSearchViewModel createNumberSearchViewModel(Action action, ViewModelScope scope);

    /**
     * The scope comes before the ActionCallback.
     */
    ProgressViewModel createProgressViewModel(String value, ViewModelScope scope, ActionCallback actionCallback);

    NewsletterPreferencesViewModel createNewsletterPreferencesViewModel(TileActionHandler tileActionHandler, ViewModelScope scope);

    CloseAware createCloseAware(ConsentResetRouteReference consentResetRouteReference, ViewModelScope scope);

    /**
     * The scope is second, followed by the RouteResetReference, TripTab and Timestamp.
     */
    ListScreenViewModel createListScreenViewModel(String value, ViewModelScope scope, RouteResetReference routeResetReference, TripTab tripTab, DateTime timestamp);

    ExcursionListScope createExcursionListScope(ExcursionDetailsNavigationData navigationData, ReferenceFunction referenceFunction, ViewModelScope scope);

    MealViewModel createMealViewModel(ContentStatus contentStatus, RouteResetReference routeResetReference, ViewModelScope scope);

    DialogViewModel createDialogViewModel(FlexOptions flexOptions, ActionCallback actionCallback, ViewModelScope scope);

    ContentViewModel createContentViewModel(Transfer transfer, ConsentResetRouteReference consentResetRouteReference, ViewModelScope scope);

    /**
     * The scope comes first, before the navigation data and the compose function.
     */
    ExcursionFormViewModel createExcursionFormViewModel(ViewModelScope scope, AddTripNavigationViewData navigationViewData, ComposeFunction2 composeFunction);

    SearchOptionsViewModel createSearchOptionsViewModel(ActionCallback actionCallback, RouteResetReference routeResetReference, ViewModelScope scope);

    ViewState createViewState(MainNavigationDelegate mainNavigationDelegate, ViewModelScope scope);

    SearchResultViewModel createSearchResultViewModel(Action action, ViewModelScope scope);
}
