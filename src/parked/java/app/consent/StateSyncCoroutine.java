package app.consent;

import runtime.MutableStateHolder;
import runtime.ObservedState;

import app.home.tiles.ItemData;
import app.support.CoroutineScope;

import com.lansano.otpublishers.headless.UI.DataModels.j;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.ComposeFunction2;

/**
 * Copies the Boolean toggle state of the ItemData held in target into the source holder. invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit, returning Unit.
 * invokeSuspend returns Unit rather than the suspended marker, so the copy completes within that
 * call.
 */
public final class StateSyncCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final MutableStateHolder source;
    public final ObservedState target;

    public StateSyncCoroutine(MutableStateHolder mutableHolder, ObservedState observedState, Continuation continuation) {
        super(2, continuation);
        this.source = mutableHolder;
        this.target = observedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance over the same source and target, so separate runs share
        // no coroutine state.
        return new StateSyncCoroutine(source, target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise
        // these casts throw ClassCastException.
        StateSyncCoroutine coroutine = (StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j.G(obj);
        float dppx = TripComposablesKt.maxWidth;
        // The held value must be an ItemData or the cast throws; the Boolean it yields, null
        // included, is written to source as is.
        Boolean bool = ((ItemData) target.getValue()).getToggleState();
        source.setValue(bool);
        return Unit.INSTANCE;
    }
}
