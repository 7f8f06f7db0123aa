package app.caltarix;

import app.consent.ConsentAction;
import app.debug.DebugViewModel;
import app.destinations.NavigationAction;
import app.hotel.rooms.HotelRoomsViewModel;
import app.home.tiles.TileAction;
import app.newsletter.ExclusiveOffersBottomSheetViewModel;
import app.passport.PassportAndRequirementResultViewModel2;
import app.report.ReportController;
import app.search.SearchOption;
import app.search.SearchOptionsHolder;
import app.timeline.InflightEntertainmentViewModel;
import app.timeline.OptionFlexTileViewModel;
import app.trip3.TripDetailsViewModel;
import app.trip4.DeleteTripAction;
import app.trip4.CyneTiaAction;
import app.trip4.TripCardMoreActionsViewModel;
import app.viewmodel.RegistrationState;
import app.voip.ConsentSheetViewModel;

import gb.K_2;

import tb.a_2;
import tb.k_2;

/**
 * One fixed action per $r8$classId is passed to the callback, and every branch returns unit.
 */
public final class NavigationEventInvoker implements a_2 {
    public final int $r8$classId;
    public final k_2 callback;

    public NavigationEventInvoker(k_2 callback, int i) {
        this.$r8$classId = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        TileAction tileAction = TileAction.INSTANCE;
        K_2 unit = K_2.a;
        k_2 actionCallback = this.callback;
        // Ids are positional. Renumbering or reordering cases changes the action that every
        // existing creator of this class sends.
        switch (this.$r8$classId) {
            // Ids 0 and 1 belong to the flight tracker detail screen: 0 cancels the flow and 1
            // goes back.
            case 0:
                int i = CaltaRixDetailViewModel.$r8$clinit;
                actionCallback.invoke(NavigationAction.CANCEL_FLOW);
                return unit;
            case 1:
                int i2 = CaltaRixDetailViewModel.$r8$clinit;
                actionCallback.invoke(NavigationAction.BACK);
                return unit;
            case 2:
                int i3 = SearchOptionsHolder.$r8$clinit;
                actionCallback.invoke(SearchOption.ITINERARY);
                return unit;
            case 3:
                int i4 = SearchOptionsHolder.$r8$clinit;
                actionCallback.invoke(SearchOption.FLIGHT_NUMBER);
                return unit;
            case 4:
                int i5 = ExclusiveOffersBottomSheetViewModel.$r8$clinit;
                actionCallback.invoke(RegistrationState.NONE);
                return unit;
            case 5:
                int i6 = ExclusiveOffersBottomSheetViewModel.$r8$clinit;
                actionCallback.invoke(RegistrationState.OPEN_REGISTRATION);
                return unit;
            // Ids 6 and 7 send the same actions as 0 and 1, but in the opposite order: 6 goes back
            // and 7 cancels the flow.
            case 6:
                int i7 = PassportAndRequirementResultViewModel2.$r8$clinit;
                actionCallback.invoke(NavigationAction.BACK);
                return unit;
            case 7:
                int i8 = PassportAndRequirementResultViewModel2.$r8$clinit;
                actionCallback.invoke(NavigationAction.CANCEL_FLOW);
                return unit;
            // Ids 8 and 9 both send the shared TileAction instance.
            case 8:
                int i9 = InflightEntertainmentViewModel.$r8$clinit;
                actionCallback.invoke(tileAction);
                return unit;
            case 9:
                int i10 = OptionFlexTileViewModel.$r8$clinit;
                actionCallback.invoke(tileAction);
                return unit;
            case 10:
                int i11 = HotelRoomsViewModel.$r8$clinit;
                actionCallback.invoke(NavigationAction.BACK);
                return unit;
            case 11:
                int i12 = ConsentSheetViewModel.$r8$clinit;
                actionCallback.invoke(ConsentAction.OPEN_CONSENT);
                return unit;
            case 12:
                int i13 = ConsentSheetViewModel.$r8$clinit;
                actionCallback.invoke(ConsentAction.CLOSE);
                return unit;
            case 13:
                TripDetailsViewModel.Companion companion = TripDetailsViewModel.INSTANCE;
                actionCallback.invoke(NavigationAction.CANCEL_FLOW);
                return unit;
            case 14:
                int i14 = TripCardMoreActionsViewModel.$r8$clinit;
                actionCallback.invoke(DeleteTripAction.INSTANCE);
                return unit;
            case 15:
                int i15 = TripCardMoreActionsViewModel.$r8$clinit;
                actionCallback.invoke(CyneTiaAction.INSTANCE);
                return unit;
            case 16:
                int i16 = DebugViewModel.$r8$clinit;
                actionCallback.invoke(NavigationAction.CANCEL_FLOW);
                return unit;
            // Any id not listed above, including negative ones, falls through to here and sends
            // CANCEL_FLOW.
            default:
                int i17 = ReportController.$r8$clinit;
                actionCallback.invoke(NavigationAction.CANCEL_FLOW);
                return unit;
        }
    }
}
