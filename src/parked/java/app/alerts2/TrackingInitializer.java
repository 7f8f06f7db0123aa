package app.alerts2;

import com.lansano.otpublishers.headless.UI.DataModels.ConsentUiUtils;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.ComposeFunction2;
import intrinsics.CoroutineSingletons;
import app.support.CoroutineScope;

/**
 * Coroutine body that initialises the view model's oneTrustWrapper when launched.
 */
public final class TrackingInitializer extends SuspendLambda implements ComposeFunction2 {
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
        // create builds a new instance, so each launch has its own state.
        TrackingInitializer initializer = (TrackingInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ConsentUiUtils.throwOnFailure(obj);
        final AlertsViewModel alertsUseCase = this.viewModel;
        alertsUseCase.oneTrustWrapper.initialize();
        return Unit.INSTANCE;
    }
}
