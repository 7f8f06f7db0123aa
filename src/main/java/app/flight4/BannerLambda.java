/*
 * Restart callback that re-invokes FlightBannerWithNote.showBanner with the arguments captured at
 * construction, once Compose calls it with a Composer. The constructor copies its ten arguments
 * into final fields, and invoke forwards them in the same positional order. Parameters sideConfig
 * through cellPadding fill fields with unrelated names, yet they still reach showBanner's third
 * through eighth positions unchanged.
 */
package app.flight4;

import app.flight.FlightAirportAndTimeContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BannerLambda implements Function2 {

    public final FlightAirportAndTimeContent state;

    public final boolean enabled;

    public final long startMargin;

    public final long endMargin;

    public final long topPadding;

    public final long bottomPadding;

    public final long leftPadding;

    public final long rightPadding;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Callers must pass the values in showBanner's own order, because the constructor does no
     * checking or reordering.
     */
    public BannerLambda(
            FlightAirportAndTimeContent viewState,
            boolean expanded,
            long sideConfig,
            long columnConfig,
            long rowConfig,
            long modifier,
            long padding,
            long cellPadding,
            int changed,
            int changed1) {
        state = viewState;
        enabled = expanded;
        startMargin = sideConfig;
        endMargin = columnConfig;
        topPadding = rowConfig;
        bottomPadding = modifier;
        leftPadding = padding;
        rightPadding = cellPadding;
        changedFlags = changed;
        defaultFlags = changed1;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        long sideConfig = endMargin;
        long columnConfig = bottomPadding;
        long rowConfig = leftPadding;
        long modifier = rightPadding;
        // Bit 0 is ORed into the captured changed mask before updateChangedFlags adjusts it for
        // the restarted call, while defaultFlags is passed through as captured.
        int changed2$iv = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int r = defaultFlags;
        FlightBannerWithNote.showBanner(state,
                enabled,
                startMargin,
                sideConfig,
                topPadding,
                columnConfig,
                rowConfig,
                modifier,
                c2,
                changed2$iv,
                r);
        return Unit.INSTANCE;
    }

}
