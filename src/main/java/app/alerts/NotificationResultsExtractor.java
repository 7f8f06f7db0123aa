/*
 * Suspend lambda of arity two that unwraps NotificationsQuery.Data from a
 * FlowDataSourceExpiringValue and returns getNotifications().getResult(), finishing without
 * suspending.
 */
package app.alerts;

import app.cache2.FlowDataSourceExpiringValue;
import app.flight3.NotificationsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationResultsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public NotificationResultsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Each created instance carries its own item in L$0, so the same lambda object can be
        // applied repeatedly.
        NotificationResultsExtractor ext = new NotificationResultsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((NotificationResultsExtractor) create((FlowDataSourceExpiringValue) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value; invoke passes Unit, which counts as
        // success.
        kotlin.ResultKt.throwOnFailure(result);
        // A value that is not NotificationsQuery.Data throws ClassCastException; a null value or
        // null notifications throw NullPointerException.
        return ((NotificationsQuery.Data) ((FlowDataSourceExpiringValue) L$0).getValue()).getNotifications().getResult();
    }
}
