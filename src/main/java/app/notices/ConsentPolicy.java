package app.notices;

import app.ui.Conversions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * The continuation methods return Object, the int-first ones return Flow, and selectClosestDate
 * returns Conversions.
 */
public interface ConsentPolicy {
    Object refresh(Continuation continuation);

    Object refreshRoute(String departureCode, String arrivalCode, int departureDate, Continuation continuation);

    Object fetchFlightStatus(String flightDesignator, int departureDate, Continuation continuation);

    Object refreshAll(Continuation continuation);

    Flow fetchRouteFlights(int departureDate, String departureCode, String arrivalCode);

    Flow observeFlights();

    Flow observeNearbyFlights();

    Flow observeFlightStatus(int departureDate, String flightDesignator);

    Conversions selectClosestDate(List dates);
}
