/*
 * Restart callback that re-runs FlightItineraryKt.FlightHeader with a captured timeline view
 * model, a long value and two booleans, plus one changed mask.
 */
package app.flight4;

import app.flight2.TimelineTileViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {

    public final TimelineTileViewModel state;

    public final long time;

    public final boolean enabled;

    public final boolean selected;

    public final int changedFlags;

    /**
     * The booleans keep their argument order: schedule becomes enabled and style becomes selected,
     * and FlightHeader receives enabled before selected.
     */
    public ToggleLambda(TimelineTileViewModel viewState, long vm, boolean schedule, boolean style, int changed) {
        state = viewState;
        time = vm;
        enabled = schedule;
        selected = style;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object c, Object changedOriginal) {
        Composer composer = (Composer) c;
        int changed2$iv = changedFlags;
        // Bit 0 is set before updateChangedFlags, and FlightHeader takes no defaults mask.
        int modifier = RecomposeScopeImplKt.updateChangedFlags(changed2$iv | 1);
        boolean currentMovement = selected;
        boolean currentSpeed = enabled;
        long startMargin = time;
        TimelineTileViewModel toggleState = state;
        Composer c2 = composer;
        FlightItineraryKt.FlightHeader(toggleState, startMargin, currentSpeed, currentMovement, c2, modifier);
        return Unit.INSTANCE;
    }

}
