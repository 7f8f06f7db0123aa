package app.alerts;

import app.cache2.ExpiringValue;
import app.flight3.AlertsQuery;
import com.lansano.otpublishers.headless.UI.DataModels.j;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlertsExtractor extends SuspendLambda implements Function2 {
    public Object L$0;

    public AlertsExtractor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // Each invocation gets a fresh instance holding its ExpiringValue in L$0, so concurrent
        // calls never share it.
        AlertsExtractor ext = new AlertsExtractor(2, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((AlertsExtractor) create((ExpiringValue) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        j.G(result);
        // This never suspends. It unwraps the cached query data to alerts.value, and a null alerts
        // field throws NullPointerException.
        return ((AlertsQuery.Data) ((ExpiringValue) L$0).value).alerts.value;
    }
}
