/*
 * Suspend function that maps a TripDetailsViewData to its trip. invoke builds a fresh instance
 * holding the argument and runs invokeSuspend, which rethrows a failed start result and otherwise
 * returns getTrip() without suspending.
 */
package app.trip3;

import app.notices.TripDetailsViewData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The TripDetailsViewData this instance was created for, read by invokeSuspend.
     */
    public Object result;

    public RequestResultSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2: the value plus the continuation.
        RequestResultSuspendLambda requestResultSuspendLambda = new RequestResultSuspendLambda(2, continuation);
        requestResultSuspendLambda.result = obj;
        return requestResultSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a TripDetailsViewData fails here with a ClassCastException. Each
        // call gets its own instance, so concurrent calls never share result.
        return ((RequestResultSuspendLambda) create((TripDetailsViewData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the start value is a failed Result; invoke always passes Unit, so that path
        // only matters for other callers.
        kotlin.ResultKt.throwOnFailure(obj);
        // picks the trip out of the received details
        return ((TripDetailsViewData) this.result).getTrip();
    }
}
