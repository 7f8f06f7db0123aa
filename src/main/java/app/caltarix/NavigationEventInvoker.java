/*
 * Turns a one-argument callback into a zero-argument action that always sends the same fixed
 * value, chosen by an id given at construction. invoke switches on the id and passes the matching
 * flow, search, registration, consent, trip-card or navigation-reset value to the callback. It
 * ignores what the callback returns and always returns Unit. Several ids share a value, so
 * different ids can produce identical behaviour.
 */
package app.caltarix;

import app.consent.ConsentAction;
import app.debug.DebugViewModel;
import app.addtrip.DestinationFlowAction;
import app.hotel.rooms.HotelRoomsViewModel;
import app.home.tiles.ResetNavigation;
import app.newsletter.ExclusiveOffersBottomSheetViewModel;
import app.passport.PassportAndRequirementResultViewModelImpl;
import app.search.SearchType;
import app.timeline.InflightEntertainmentViewModel;
import app.timeline.OptionFlexTileViewModel;
import app.trip3.TripDetailsViewModel;
import app.trip4.ShareEvent;
import app.trip4.DismissEvent;
import app.trip4.TripCardMoreActionsViewModel;
import app.viewmodel.RegistrationState;
import app.voip.ConsentSheetViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventInvoker implements Function0<Unit> {
    /**
     * Fixed at construction; any id outside 0 to 16, including negative ones, falls to the default
     * branch.
     */
    public final int $r8$classId;
    public final Function1 callback;

    public NavigationEventInvoker(Function1 callback, int i) {
        this.$r8$classId = i;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        ResetNavigation tileAction = ResetNavigation.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // A null callback fails with NullPointerException on the first invoke, whichever id is
        // set.
        Function1 actionCallback = this.callback;
        switch (this.$r8$classId) {
            case 0:
                actionCallback.invoke(DestinationFlowAction.CANCEL_FLOW);
                return unit;
            case 1:
                // Ids 1, 6 and 10 all send BACK.
                actionCallback.invoke(DestinationFlowAction.BACK);
                return unit;
            case 2:
                // Ids 2 and 3 pick the search type, check-in versus boarding.
                actionCallback.invoke(SearchType.CHECK_IN);
                return unit;
            case 3:
                actionCallback.invoke(SearchType.BOARDING);
                return unit;
            case 4:
                // Ids 4 and 5 set the registration state to NONE or OPEN_REGISTRATION.
                actionCallback.invoke(RegistrationState.NONE);
                return unit;
            case 5:
                actionCallback.invoke(RegistrationState.OPEN_REGISTRATION);
                return unit;
            case 6:
                actionCallback.invoke(DestinationFlowAction.BACK);
                return unit;
            case 7:
                actionCallback.invoke(DestinationFlowAction.CANCEL_FLOW);
                return unit;
            // Ids 8 and 9 both send the shared ResetNavigation instance.
            case 8:
                actionCallback.invoke(tileAction);
                return unit;
            case 9:
                actionCallback.invoke(tileAction);
                return unit;
            case 10:
                actionCallback.invoke(DestinationFlowAction.BACK);
                return unit;
            case 11:
                // Ids 11 and 12 open or close consent; 14 and 15 below send share and dismiss
                // events.
                actionCallback.invoke(ConsentAction.OPEN_CONSENT);
                return unit;
            case 12:
                actionCallback.invoke(ConsentAction.CLOSE);
                return unit;
            case 13:
                actionCallback.invoke(DestinationFlowAction.CANCEL_FLOW);
                return unit;
            case 14:
                actionCallback.invoke(ShareEvent.INSTANCE);
                return unit;
            case 15:
                actionCallback.invoke(DismissEvent.INSTANCE);
                return unit;
            case 16:
                actionCallback.invoke(DestinationFlowAction.CANCEL_FLOW);
                return unit;
            // Sends the same CANCEL_FLOW as ids 0, 7, 13 and 16, so a new id added without its own
            // case sends a cancel.
            default:
                actionCallback.invoke(DestinationFlowAction.CANCEL_FLOW);
                return unit;
        }
    }
}
