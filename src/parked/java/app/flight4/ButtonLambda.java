package app.flight4;

import app.flight.FlightRowContent;

import base.Unit;

import functions.ComposeFunction2;

import runtime.Composer;

import runtime.ComposerUtils;

public final class ButtonLambda implements ComposeFunction2 {

    public final FlightRowContent style;

    public final long time;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * The parameter named jsonObject is stored as the row content.
     */
    public ButtonLambda(FlightRowContent jsonObject, long time, boolean schedule, int changed) {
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
        FlightRowContent style = this.style;
        long endTime = time;
        // ExpandableFlightRow gets content, time and enabled in constructor order, with captured
        // flags ORed with 1.
        FlightItineraryKt.ExpandableFlightRow(style, endTime, active, c2, ComposerUtils.updateFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

}
