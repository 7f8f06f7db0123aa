/*
 * Restart callback that re-runs FlightItineraryKt.FlightItinerary with a captured view model,
 * corner shape, long value and flag, plus the changed and defaults masks.
 */
package app.flight4;

import app.flight2.FlightStatusViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {

    public final FlightStatusViewModel theme;

    public final RoundedCornerShape config;

    public final long time;

    public final boolean enabled;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The parameter names do not match the fields they fill: regular is the view model, large the
     * shape, medium the long, small the flag, regular1 the changed mask and centerCrop the
     * defaults mask.
     */
    public SectionLambda(
            FlightStatusViewModel regular,
            RoundedCornerShape large,
            long medium,
            boolean small,
            int regular1,
            int centerCrop) {
        theme = regular;
        config = large;
        time = medium;
        enabled = small;
        changedFlags = regular1;
        defaultFlags = centerCrop;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        boolean active = enabled;
        long cellPadding = time;
        RoundedCornerShape spacing = config;
        int changed2$iv = changedFlags;
        int r4 = defaultFlags;
        // Only the changed mask gets bit 0 and updateChangedFlags, and the defaults mask goes
        // through as captured.
        int changed2$iv2 = RecomposeScopeImplKt.updateChangedFlags(changed2$iv | 1);
        FlightItineraryKt.FlightItinerary(theme,
                spacing,
                cellPadding,
                active,
                composer,
                changed2$iv2,
                r4);
        return Unit.INSTANCE;
    }

}
