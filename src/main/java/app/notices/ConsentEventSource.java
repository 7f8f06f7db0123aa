/*
 * Flight follow contract. activate takes a FlightViewData while deactivate takes a follow id
 * String, refresh takes only a continuation, and the two observe methods return Flows for one
 * flight.
 */
package app.notices;

import app.flight5.FlightViewData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentEventSource {
    /**
     * Only deactivate and activate declare Throwable; refresh does not.
     */
    Object deactivate(String followId, Continuation<? super kotlin.Unit> continuation) throws Throwable;

    Object refresh(Continuation<? super kotlin.Unit> continuation);

    Object activate(FlightViewData flightViewData, Continuation<? super kotlin.Unit> continuation) throws Throwable;

    Flow observeFlight(FlightViewData flightViewData);

    Flow observeFollowState(FlightViewData flightViewData);
}
