/*
 * A suspend lambda taking three values plus a continuation bundles origin, destination and query
 * into one FlightsInputArguments. invoke casts its arguments, stores them on a new instance and
 * runs that instance's body at once.
 */
package app.itinerary;

import app.ui.Conversions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/** Combines origin, destination and query into {@link FlightsInputArguments}. */
public final class ScreenStateFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String origin;
    public String destination;
    public Conversions query;

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        String originValue = (String) o1;
        String destinationValue = (String) o2;
        Conversions queryValue = (Conversions) o3;
        Continuation continuation = (Continuation) o4;
        // A fresh instance per call keeps one call's values from overwriting another call's
        // fields.
        ScreenStateFunction factory = new ScreenStateFunction(4, continuation);
        factory.origin = originValue;
        factory.destination = destinationValue;
        factory.query = queryValue;
        return factory.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Given Unit from invoke this never throws, and the body has no suspension point, so the
        // result is returned directly.
        kotlin.ResultKt.throwOnFailure(obj);

        return new FlightsInputArguments(origin, destination, query);
    }

    public ScreenStateFunction(final int arity, final Continuation completion) {
        super(arity, completion);
    }
}
