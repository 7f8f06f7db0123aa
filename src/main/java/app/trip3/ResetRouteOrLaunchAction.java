package app.trip3;

import app.destinations.OSSettingsRoute;
import app.navigation.ResetRouteReference;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The first commit's ErrorRetryAction (kind 0: the error view's retry) and the notification warning's button (kind 1). */
public final class ResetRouteOrLaunchAction implements Function0<Unit> {
    // selects which of the two actions this instance performs
    public final int action;
    public final TripDetailsViewModel owner;

    public ResetRouteOrLaunchAction(TripDetailsViewModel tripDetailsViewModel, int i) {
        this.action = i;
        this.owner = tripDetailsViewModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        TripDetailsViewModel tripDetailsViewModel;
        // Action 0 passes FlightFields to ConsentUiUtils.launch with the owner's scope. Every
        // other value updates the route to an OSSettingsRoute.
        switch (this.action) {
            case 0:
                tripDetailsViewModel = this.owner;
                // FlightFields (nowhere) is the suspend lambda of the trip's refresh: tripDetailsLoader.
                BuildersKt.launch(tripDetailsViewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TripDetailsLoaderKt.tripDetailsLoader(owner, continuation));
                return unit;
            default:
                tripDetailsViewModel = this.owner;
                // The route carries a reference to AppNavigationViewModel.resetRoute(Z)V, bound to
                // the owner.
                tripDetailsViewModel.updateRoute(new OSSettingsRoute(new ResetRouteReference(tripDetailsViewModel)));
                return unit;
        }
    }
}
