package app.di3;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.ComposeFunction2;

import app.graphics.BrushHolder;

import insets.WindowInsetsHelper;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import app.support.CoroutineScope;

import app.ui.statusbar.SystemBarsController;

/**
 * Coroutine body that sets the system bar colours. It captures the controller, the navigation bar
 * colour and whether the theme is dark.
 */
public final class ToggleCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final SystemBarsController $controller;
    public final long $color;
    public final boolean $dark;

    public ToggleCoroutine(SystemBarsController systemBarsController, long j, boolean z, Continuation continuation) {
        this.$controller = systemBarsController;
        this.$color = j;
        this.$dark = z;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.$color;
        boolean z = this.$dark;
        return new ToggleCoroutine(this.$controller, j, z, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Runs the body once and returns Unit. The body has no suspension points, so it never
        // reports suspension.
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        long statusBarColor = BrushHolder.defaultColor;
        SystemBarsController controller = this.$controller;
        // The status bar always gets the default colour. Only the navigation bar uses the captured
        // colour.
        SystemBarsController.applyStatusBarColor(controller, statusBarColor);
        SystemBarsController.applyNavigationBarColor(controller, this.$color);
        // Light bar icons are wanted exactly when the theme is not dark.
        boolean z = !this.$dark;
        WindowInsetsHelper windowInsetsHelper = controller.insetsController;
        // With no insets helper, the colours are still applied but the light-bar step is skipped.
        if (windowInsetsHelper != null) {
            windowInsetsHelper.controller.setLightBars(z);
        }
        return Unit.INSTANCE;
    }
}
