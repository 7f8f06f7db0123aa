package app.consent;

import insets.WindowInsetsHelper;

import app.support.CoroutineScope;
import app.ui.statusbar.SystemBarsController;

import com.lansano.otpublishers.headless.UI.DataModels.j;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.ComposeFunction2;

/**
 * Coroutine that turns off light system-bar appearance through the controller's insets helper,
 * then completes without suspending.
 */
public final class DismissCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final SystemBarsController viewModel;

    public DismissCoroutine(SystemBarsController systemBarsController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = systemBarsController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the same controller.
        DismissCoroutine coroutine = (DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j.G(obj);
        WindowInsetsHelper windowInsetsHelper = viewModel.insetsController;
        // With no insets helper there is nothing to change; the coroutine still returns Unit.
        if (windowInsetsHelper != null) {
            windowInsetsHelper.impl.setLightAppearance(false);
        }
        return Unit.INSTANCE;
    }
}
