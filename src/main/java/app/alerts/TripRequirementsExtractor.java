/*
 * Suspend lambda of arity two that takes TripRequirementsQuery.Data directly, not a cached
 * wrapper, and returns its getTripRequirements(); the body runs without suspending.
 */
package app.alerts;

import app.flight3.TripRequirementsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TripRequirementsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public TripRequirementsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Copies the item into a new instance's L$0 and leaves this one unchanged.
        TripRequirementsExtractor ext = new TripRequirementsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        // An item of any other type fails here with ClassCastException before the body runs.
        return ((TripRequirementsExtractor) create((TripRequirementsQuery.Data) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null item throws NullPointerException; a null trip requirements value is returned as
        // is.
        return ((TripRequirementsQuery.Data) L$0).getTripRequirements();
    }
}
