/*
 * A coroutine body that copies the current Boolean held in a Compose State into the
 * ViewModelText's enabled flag. invoke uses create to build a fresh instance bound to the given
 * Continuation and then runs invokeSuspend on it at once. The body has no suspension point, so
 * each run finishes in one step and returns Unit.
 */
package app.ui.button;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.components3.ViewModelText;

public final class EnabledStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModelText controller;
    public final State enabledState;

    public EnabledStateLambda( final ViewModelText controller, final State enabledState, final Continuation continuation ){
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create( final Object obj, final Continuation continuation ){
        final State enabledState = this.enabledState;
        return new EnabledStateLambda(this.controller, enabledState, continuation);
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        return ((EnabledStateLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( final Object obj ){
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, this rethrows its exception before the State is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The unboxing cast needs the State to hold a non-null Boolean. Any other value throws
        // ClassCastException, and null throws NullPointerException.
        final boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        this.controller.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
