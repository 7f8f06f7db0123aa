/*
 * Suspend lambda of arity two that unwraps DestinationRecommandationsQuery.Data from a
 * FlowDataSourceExpiringValue and returns getRecommandations().getResult(), completing without
 * suspending.
 */
package app.alerts;

import app.cache2.FlowDataSourceExpiringValue;
import app.flight3.DestinationRecommandationsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecommandationsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public RecommandationsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // A fresh instance per call holds the item in its own L$0, so uses never share input.
        RecommandationsExtractor ext = new RecommandationsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((RecommandationsExtractor) create((FlowDataSourceExpiringValue) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any cast.
        kotlin.ResultKt.throwOnFailure(result);
        // A value that is not DestinationRecommandationsQuery.Data throws ClassCastException; a
        // null value or null recommandations throw NullPointerException, while a null result is
        // returned unchanged.
        return ((DestinationRecommandationsQuery.Data) ((FlowDataSourceExpiringValue) L$0).getValue()).getRecommandations().getResult();
    }
}
