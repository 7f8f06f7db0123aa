package app.notices;

import app.flight5.FlightViewData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentEventSource {
    /**
     * Only the string and flight-data suspending variants declare Throwable; the no-argument
     * variant does not.
     */
    Object emitEvent(String policyName, Continuation<? super kotlin.Unit> continuation) throws Throwable;

    Object emitEvent(Continuation<? super kotlin.Unit> continuation);

    Object track(FlightViewData flightViewData, Continuation<? super kotlin.Unit> continuation) throws Throwable;

    Flow eventFlow(FlightViewData flightViewData);

    Flow emitEvent(FlightViewData flightViewData);
}
