/*
 * Restart callback shared by two composables that each take two objects, a long and one changed
 * mask, with mode picking the target. Mode 0 sends both objects to ConsentComposablesKt.iconPair
 * as FlightDetailsSideContent. Every other mode sends them to FlightItineraryKt.FlightSection as a
 * FlightSummaryListViewModel and a RoundedCornerShape.
 */
package app.flight4;

import app.flight.FlightDetailsSideContent;

import app.flight2.FlightSummaryListViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualLambda implements Function2 {

    public final int mode;

    public final Object first;

    public final Object second;

    public final long time;

    public final int changedFlags;

    /**
     * Nothing ties primary and secondary to kind, so a pair built for one mode but stored with the
     * other throws ClassCastException at invoke.
     */
    public DualLambda(
            Object primary,
            Object secondary,
            long timeSpec,
            int changed,
            int kind) {
        mode = kind;
        first = primary;
        second = secondary;
        time = timeSpec;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        switch (mode) {
            case 0 -> {
                int modifier = changedFlags;
                // Bit 0 is set on the captured mask before updateChangedFlags, and neither target
                // receives a defaults mask.
                int what = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
                long startMargin = time;
                ConsentComposablesKt.iconPair(
                        (FlightDetailsSideContent) first,
                        (FlightDetailsSideContent) second,
                        startMargin,
                        c2,
                        what);
                return Unit.INSTANCE;
            }
            default -> {
                int modifier = changedFlags;
                int what = RecomposeScopeImplKt.updateChangedFlags(modifier | 1);
                RoundedCornerShape paddingValues = (RoundedCornerShape) second;
                long cellPadding = time;
                FlightItineraryKt.FlightSection((FlightSummaryListViewModel) first, paddingValues, cellPadding, c2, what);
                return Unit.INSTANCE;
            }
        }
    }

}
