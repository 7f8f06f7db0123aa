/*
 * Holds one captured target, modifier, flag and two masks, and on invoke routes them to a
 * composable chosen by the mode field. The constructor fixes the mode: the five-argument one
 * always selects the ContentLayout branch, and the six-argument one takes the mode from its last
 * argument. Each branch sets bit 0 of the captured changed mask through updateChangedFlags and
 * forwards the defaults mask untouched.
 */
package app.flight4;

import app.flight.FlightContent;

import app.flight.FlightDetailsContent;

import app.flight.FlightDetailsSideContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

/**
 * Serves three composables by mode: 0 calls contentSection, 1 calls detailItem, any other value
 * calls ContentLayout. target is cast per mode, so a mode paired with the wrong target type throws
 * ClassCastException.
 */
public final class DispatchLambda implements Function2 {

    public final int mode;

    public final Object target;

    public final Modifier style;

    public final boolean visible;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The arguments come in the order modifier, then include, the reverse of the other
     * constructor. Mode 2 reaches the default branch because only 0 and 1 are matched.
     */
    public DispatchLambda(
            FlightContent composable,
            Modifier modifier,
            boolean include,
            int changed,
            int changed1) {
        mode = 2;
        target = composable;
        style = modifier;
        visible = include;
        changedFlags = changed;
        defaultFlags = changed1;
    }


    /**
     * kind is stored without checking, so any value other than 0 or 1, such as 2 or -1, also
     * selects ContentLayout.
     */
    public DispatchLambda(
            Object composable,
            boolean include,
            Modifier modifier,
            int changed,
            int changed1,
            int kind) {
        mode = kind;
        target = composable;
        visible = include;
        style = modifier;
        changedFlags = changed;
        defaultFlags = changed1;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer;
        int changed2$iv;
        int defaultValue;
        switch (mode) {
            case 0 -> {
                composer = (Composer) c;
                FlightDetailsContent content = (FlightDetailsContent) target;
                boolean expanded = visible;
                changed2$iv = changedFlags;
                defaultValue = defaultFlags;
                int changed2$iv2 = RecomposeScopeImplKt.updateChangedFlags(changed2$iv | 1);
                Modifier modifier = style;
                ConsentComposablesKt.contentSection(content, expanded, modifier, composer, changed2$iv2, defaultValue);
                return Unit.INSTANCE;
            }
            case 1 -> {
                composer = (Composer) c;
                boolean active = visible;
                changed2$iv = changedFlags;
                defaultValue = defaultFlags;
                int changed2$iv3 = RecomposeScopeImplKt.updateChangedFlags(changed2$iv | 1);
                FlightDetailsSideContent detailsSideContent = (FlightDetailsSideContent) target;
                Modifier modifier = style;
                ConsentComposablesKt.detailItem(detailsSideContent, active, modifier, composer, changed2$iv3, defaultValue);
                return Unit.INSTANCE;
            }
            default -> {
                composer = (Composer) c;
                // Here changed2$iv holds the captured defaults mask, not the changed mask, and it
                // is passed last unchanged.
                changed2$iv = defaultFlags;
                int changed2$iv4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FlightContent content = (FlightContent) target;
                Modifier modifier = style;
                boolean expanded = visible;
                // ContentLayout takes the modifier before the expanded flag, whereas
                // contentSection and detailItem take the flag first.
                com.lansano.otpublishers.headless.Internal.ContentLayoutKt.ContentLayout(content, modifier, expanded, composer, changed2$iv4, changed2$iv);
                return Unit.INSTANCE;
            }
        }
    }

}
