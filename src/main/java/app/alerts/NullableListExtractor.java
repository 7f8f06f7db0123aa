/*
 * Suspend lambda of arity two that unwraps TripRequirementsLocationsQuery.Data from a
 * FlowDataSourceExpiringValue and returns its locations result list, with a null list turned into
 * Kotlin's empty list so callers never receive null from it.
 */
package app.alerts;

import app.cache2.FlowDataSourceExpiringValue;
import app.flight3.TripRequirementsLocationsQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NullableListExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public NullableListExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Builds a new instance holding the item, keeping separate calls apart.
        NullableListExtractor ext = new NullableListExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((NullableListExtractor) create((FlowDataSourceExpiringValue) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value of any other type fails this cast with ClassCastException.
        TripRequirementsLocationsQuery.Data data =
            (TripRequirementsLocationsQuery.Data) ((FlowDataSourceExpiringValue) L$0).getValue();
        // A null value or a null getTripRequirementsLocations() still throws NullPointerException;
        // only a null result list is replaced.
        List list = data.getTripRequirementsLocations().getResult();
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers must not try to
        // add to it.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
