/*
 * Restart callback that calls FlightItineraryKt.ExpandableFlightRow with the captured view model,
 * time and flag, using the Composer passed to invoke.
 */
package app.flight4;

import app.flight2.DisruptionTileViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements Function2 {

    public final DisruptionTileViewModel style;

    public final long time;

    public final boolean enabled;

    public final int changedFlags;

    public ButtonLambda(DisruptionTileViewModel jsonObject, long time, boolean schedule, int changed) {
        style = jsonObject;
        this.time = time;
        enabled = schedule;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object c, Object changed$iv) {
        Composer composer = (Composer) c;
        boolean active = enabled;
        Composer c2 = composer;
        DisruptionTileViewModel style = this.style;
        long endTime = time;
        // Only the changed mask is adjusted, with bit 0 set before updateChangedFlags, and this
        // target takes no separate defaults mask.
        FlightItineraryKt.ExpandableFlightRow(style, endTime, active, c2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

}
