/*
 * Suspend lambda of arity two that maps a FlowDataSourceExpiringValue holding AlertsQuery.Data to
 * its getAlerts().getResult(). The body never suspends, so the value comes back directly from
 * invokeSuspend.
 */
package app.alerts;

import app.cache2.FlowDataSourceExpiringValue;
import app.flight3.AlertsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlertsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AlertsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Each call builds a fresh instance that keeps the item in its own L$0, so repeated or
        // concurrent uses never overwrite each other's input.
        AlertsExtractor ext = new AlertsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((AlertsExtractor) create((FlowDataSourceExpiringValue) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null cached value or a null getAlerts() ends in NullPointerException; a null result is
        // returned unchanged.
        return ((AlertsQuery.Data) ((FlowDataSourceExpiringValue) L$0).getValue()).getAlerts().getResult();
    }
}
