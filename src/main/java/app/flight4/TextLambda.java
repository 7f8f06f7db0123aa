/*
 * Restart callback that re-runs FlightDesignatorCard.showDesignatorCard with a captured content
 * object, a flag, three long values and two masks.
 */
package app.flight4;

import app.flight.FlightDesignatorAndCarrierContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {

    public final FlightDesignatorAndCarrierContent style;

    public final boolean enabled;

    public final long time;

    public final long endTime;

    public final long startTime;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The third, fourth and fifth arguments go to time, endTime and a field named startTime.
     * invoke passes them back in that same order, so the call sees them exactly as given here.
     */
    public TextLambda(
            FlightDesignatorAndCarrierContent jsonObject,
            boolean enabledOriginal,
            long startTime,
            long endTime,
            long timeInfo,
            int changedOriginal,
            int depth) {
        style = jsonObject;
        enabled = enabledOriginal;
        time = startTime;
        this.endTime = endTime;
        this.startTime = timeInfo;
        changedFlags = changedOriginal;
        defaultFlags = depth;
    }

    @Override
    public final Object invoke(Object c, Object changed$iv) {
        Composer composer = (Composer) c;
        boolean active = enabled;
        long endTime = this.endTime;
        long timeInfo = startTime;
        // Bit 0 is set on the changed mask before updateChangedFlags, and defaultFlags is
        // forwarded untouched as the last argument.
        int modifier = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int involvedTime = defaultFlags;
        FlightDesignatorCard.showDesignatorCard(style, active, time, endTime, timeInfo, composer, modifier, involvedTime);
        return Unit.INSTANCE;
    }

}
