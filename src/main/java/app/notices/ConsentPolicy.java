/*
 * Flight status contract made of refresh calls and observers.
 */
package app.notices;

import app.ui.Conversions;
import com.soywiz.klock.Date;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * The continuation methods return Object, the date-first ones return Flow, and selectClosestDate
 * returns Conversions.
 */
public interface ConsentPolicy {
    Object refresh(Continuation continuation);

    /**
     * Argument order differs between paired methods. refreshRoute takes the two codes before the
     * date, while fetchRouteFlights takes the date first. fetchFlightStatus takes the designator
     * first, while observeFlightStatus takes the date first.
     */
    Object refreshRoute(String departureCode, String arrivalCode, Date departureDate, Continuation continuation);

    Object fetchFlightStatus(String flightDesignator, Date departureDate, Continuation continuation);

    Object refreshAll(Continuation continuation);

    Flow fetchRouteFlights(Date departureDate, String departureCode, String arrivalCode);

    Flow observeFlights();

    Flow observeNearbyFlights();

    Flow observeFlightStatus(Date departureDate, String flightDesignator);

    Conversions selectClosestDate(List dates);
}
