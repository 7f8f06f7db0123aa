package app.trip3;

import app.destinations.OSSettingsRoute;
import app.navigation.AppNavigationViewModel;
import app.navigation.ResetRouteReference;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetRouteOrLaunchAction implements Function0 {
    // selects which of the two actions this instance performs
    public final int action;
    public final TripDetailsViewModel owner;

    public ResetRouteOrLaunchAction(TripDetailsViewModel tripDetailsViewModel, int i) {
        this.action = i;
        this.owner = tripDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TripDetailsViewModel tripDetailsViewModel;
        // Action 0 passes FlightFields to ConsentUiUtils.launch with the owner's scope. Every
        // other value updates the route to an OSSettingsRoute.
        switch (this.action) {
            case 0:
                TripDetailsViewModel.Companion companion = TripDetailsViewModel.Companion;
                tripDetailsViewModel = this.owner;
                ConsentUiUtils.launch(tripDetailsViewModel.getCoroutineScope(), null, null, new FlightFields(null, tripDetailsViewModel), 3);
                return unit;
            default:
                tripDetailsViewModel = this.owner;
                // The route carries a reference to AppNavigationViewModel.resetRoute(Z)V, bound to
                // the owner.
                tripDetailsViewModel.updateRoute(new OSSettingsRoute(new ResetRouteReference(0, tripDetailsViewModel, AppNavigationViewModel.class, "resetRoute", "resetRoute(Z)V", 0, 15)));
                return unit;
        }
    }
}
