/*
 * Runs one of three screen actions picked by the action code: 0 empties both text fields and
 * returns to departure search, 1 empties only the arrival field and returns to arrival search.
 */
package app.itinerary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of the itinerary search screen, chosen by {@code action}. */
public final class SearchFieldsReset implements Function0 {
    public final int action;
    public final ItinerarySearchViewModelImpl screen;

    public SearchFieldsReset(final ItinerarySearchViewModelImpl screen, final int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        switch (action) {
        case 0: {
            final ItinerarySearchViewModelImpl s1 = screen;
            s1.getDepartureTextField().setText("");
            s1.getArrivalTextField().setText("");
            s1.setState(ItinerarySearchState.DEPARTURE_SEARCH);
            return Unit.INSTANCE;
        }
        case 1: {
            final ItinerarySearchViewModelImpl s2 = screen;
            s2.getArrivalTextField().setText("");
            s2.setState(ItinerarySearchState.ARRIVAL_SEARCH);
            return Unit.INSTANCE;
        }
        // Any other code, such as 2 or -1, falls through to the screen's cancel action.
        default: {
            screen.getCancelAction().invoke();
            return Unit.INSTANCE;
        }
        }
    }
}
