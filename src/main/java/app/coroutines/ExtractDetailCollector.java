/*
 * Suspend lambda that maps one FlightData value to its dates without ever suspending. invoke
 * builds a fresh instance through create, stores the argument in value and runs invokeSuspend at
 * once, so no state is shared between calls.
 */
package app.coroutines;

import app.flight3.FlightStatusSearchConfigQuery;
import app.model.FlightData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExtractDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ExtractDetailCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2: the value and the continuation.
        ExtractDetailCollector extractDetailCollector = new ExtractDetailCollector(2, continuation);
        extractDetailCollector.value = obj;
        return extractDetailCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExtractDetailCollector) create((FlightData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A failure passed to invokeSuspend is rethrown before this; the value must be a
        // FlightData that is also a flight-status search configuration Result, or the casts throw
        // ClassCastException.
        return ((FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result) (FlightData) this.value).getDates();
    }
}
