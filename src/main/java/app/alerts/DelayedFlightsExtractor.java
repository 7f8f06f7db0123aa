/*
 * Suspend lambda of arity two that takes a DelayedFlightsQuery.DelayedFlightsData directly, not a
 * cached wrapper, and returns its getDelayedFlights(). The body runs through without suspending.
 */
package app.alerts;

import app.flight3.DelayedFlightsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedFlightsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public DelayedFlightsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Copies the item into a new instance's L$0 and leaves the receiving instance untouched.
        DelayedFlightsExtractor ext = new DelayedFlightsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        // Anything other than DelayedFlightsData fails here with ClassCastException, before the
        // body runs.
        return ((DelayedFlightsExtractor) create((DelayedFlightsQuery.DelayedFlightsData) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null item causes NullPointerException; a null delayed-flights value is returned as is.
        return ((DelayedFlightsQuery.DelayedFlightsData) L$0).getDelayedFlights();
    }
}
