/*
 * Runs one deferred action chosen by classId, casting the stored target and value to the types
 * that case needs. The actions are opening a URL through the navigation delegate, handing flight
 * data to a callback, launching a reminders load, navigating to a followed flight's offer, or
 * launching a flight search in the search view model's scope. Every case, including an unmatched
 * classId, returns Unit.
 */
package app.assistance;

import app.caltarix.CaltaRixFlightDetailNavigationData;
import app.flight5.FlightViewData;
import app.navigation.AppNavigationViewModel;
import app.notices.FollowedFlightViewData;
import app.selnelia.FollowedFlightsViewModelImpl;
import app.selnelia.LoadRemindersCoroutine;
import app.itinerary.FlightSearchRequest;
import app.itinerary.FlightsInputArguments;
import app.itinerary.ItinerarySearchViewModelImpl;
import app.notices.ConsentObserver;
import app.destinations.MainNavigationDelegate;
import app.destinations.UrlNavigation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ModuleInitTask implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object target;
    public final Object value;

    /**
     * Nothing checks that target and value fit the cases selected by classId. A mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public ModuleInitTask(Object target, int i, Object value) {
        this.classId = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The first commit's FontPreloader.preload(delegate, url, null, null, 14): the same merged static as
                // OptionPlusCoroutine's FontPreloader.openUrl, the link opened in the web view with its defaults.
                UrlNavigation.openUrl((MainNavigationDelegate) this.target, (String) this.value);
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke((FlightViewData) this.value);
                return Unit.INSTANCE;
            case 3:
                // launch returns at once, and the reminders coroutine runs later in the given
                // scope with the default start mode.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRemindersCoroutine((ConsentObserver) this.value));
                return Unit.INSTANCE;
            case 4:
                // This delegate is cast to AppNavigationViewModel below, so any other
                // MainNavigationDelegate type throws ClassCastException.
                app.destinations.MainNavigationDelegate mainNavigationDelegate = ((FollowedFlightsViewModelImpl) this.target).mainNavigationDelegate;
                // Only the flight is taken from the followed flight, and no further navigation
                // argument is passed.
                CaltaRixFlightDetailNavigationData caltaRixFlightDetailNavigationData = new CaltaRixFlightDetailNavigationData(((FollowedFlightViewData) this.value).getFlight());
                ((AppNavigationViewModel) mainNavigationDelegate).navigateToOffer(caltaRixFlightDetailNavigationData, null);
                return Unit.INSTANCE;
            case 5:
                ItinerarySearchViewModelImpl itinerarySearchViewModel = (ItinerarySearchViewModelImpl) this.target;
                // The FlightSearchRequest is created inside the launched coroutine rather than
                // when invoke runs.
                BuildersKt.launch(itinerarySearchViewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FlightSearchRequest(itinerarySearchViewModel, (FlightsInputArguments) this.value).invoke(continuation));
                return Unit.INSTANCE;
            // Cases 2 and 6 or above (kotlin-reflect's built-ins module, the flight tracker's search) wait in src/parked/java/app/assistance/ModuleInitTaskParkedCases.java.
            default:
                return Unit.INSTANCE;
        }
    }
}
