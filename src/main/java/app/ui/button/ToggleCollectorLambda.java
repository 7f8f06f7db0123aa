/*
 * A coroutine body that sets the status-bar appearance from a boolean fixed at construction.
 * invoke makes a new instance for the given Continuation through create and runs invokeSuspend
 * straight away. That reads the SystemBarsController's insets controller and, if there is one,
 * applies the inverse of enabled. The body has no suspension point.
 */
package app.ui.button;

import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.statusbar.SystemBarsController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final SystemBarsController holder;

    public ToggleCollectorLambda( final SystemBarsController holder, final boolean enabled, final Continuation continuation ){
        super(2, continuation);
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create( final Object obj, final Continuation continuation ){
        return new ToggleCollectorLambda(this.holder, this.enabled, continuation);
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        return ((ToggleCollectorLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( final Object obj ){
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // enabled true leads to setAppearanceLightStatusBars(false), and enabled false leads to
        // true.
        final boolean enabled = this.enabled;
        final WindowInsetsControllerCompat controller = this.holder.getInsetsController();
        // When getInsetsController returns null, nothing is applied, but the body still returns
        // Unit normally.
        if (controller != null) {
            // W is the light status-bar appearance, as in the first commit's SystemBarsController.applyStatusBarColor.
            controller.setAppearanceLightStatusBars(!enabled);
        }
        return Unit.INSTANCE;
    }
}
