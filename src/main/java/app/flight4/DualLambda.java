package app.flight4;

import app.flight.FlightDetailsSideContent;

import app.flight2.FlightSummaryListViewModel;

import base.Unit;

import functions.ComposeFunction2;

import layout.Spacing;

import runtime.Composer;

import runtime.ComposerUtils;

/**
 * Mode 0 expects two FlightDetailsSideContent values; any other mode expects a
 * FlightSummaryListViewModel and a Spacing. Mismatched types throw ClassCastException.
 */
public final class DualLambda implements ComposeFunction2 {

    public final int mode;

    public final Object first;

    public final Object second;

    public final long time;

    public final int changedFlags;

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
                // Only changedFlags is captured here; it is ORed with 1 before updateFlags and no
                // default flags are passed.
                int what = ComposerUtils.updateFlags(modifier | 1);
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
                int what = ComposerUtils.updateFlags(modifier | 1);
                Spacing paddingValues = (Spacing) second;
                long cellPadding = time;
                FlightItineraryKt.FlightSection((FlightSummaryListViewModel) first, paddingValues, cellPadding, c2, what);
                return Unit.INSTANCE;
            }
        }
    }

}
