package app.notices;

import app.flight5.FlightViewData;
import continuations.ContinuationBase;
import flow.Flow;

public interface ConsentEventSource {
    /**
     * Only the string and flight-data suspending variants declare Throwable; the no-argument
     * variant does not.
     */
    Object emitEvent(String policyName, ContinuationBase continuationBase) throws Throwable;

    Object emitEvent(ContinuationBase continuationBase);

    Object track(FlightViewData flightViewData, ContinuationBase continuationBase) throws Throwable;

    Flow eventFlow(FlightViewData flightViewData);

    Flow emitEvent(FlightViewData flightViewData);
}
