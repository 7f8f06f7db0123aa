package app.notices;

import coroutines.Continuation;
import flow.Flow;
import flowinternal.FlowTransformer;

public interface ConsentDataSource {
    Object send(String value, Continuation continuation);

    /**
     * Only flightEvents declares Throwable; send and the suspending emitEvent declare no checked
     * exceptions.
     */
    Object flightEvents(String value, Continuation continuation) throws Throwable;

    FlowTransformer getTransformer();

    Object emitEvent(Continuation continuation);

    void emitEvent();

    Flow observe();
}
