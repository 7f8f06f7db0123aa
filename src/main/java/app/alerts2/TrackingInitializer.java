/*
 * Coroutine body that calls setupUi on the wrapper returned by the view model's
 * getOneTrustWrapper. create binds a fresh copy to the same view model, and invoke runs that copy
 * at once.
 */
package app.alerts2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TrackingInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertsViewModel viewModel;

    public TrackingInitializer(AlertsViewModel alertsUseCase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alertsUseCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackingInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast fails; the scope is not used
        // beyond that.
        TrackingInitializer initializer = (TrackingInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and invoke always returns Unit.
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final AlertsViewModel alertsUseCase = this.viewModel;
        alertsUseCase.getOneTrustWrapper().setupUi();
        return Unit.INSTANCE;
    }
}
