/*
 * Maps a FlightStatus to the Android resource ids for the text, color and border drawable used to
 * show it. Each method is a stateless static switch, and any status not singled out falls back to
 * an on-time resource or to one the caller supplies. Only the string method and the first color
 * method accept a null status.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.R;

public class FlightStatusAdapter {

    /**
     * Every constant has its own case. shortMessage changes the result only for NOT_AVAILABLE, and
     * null, or any constant later added without a case, gets the long not-available text.
     */
    public static int getStatusStringRes(FlightStatus status, boolean shortMessage) {
        if (status == null)
            return R.string.status_not_available;

        switch (status) {
            case ON_TIME:
                return R.string.status_on_time;
            case DELAYED:
                return R.string.status_delayed;
            case REVISED:
                return R.string.status_revised;
            case EARLY:
                return R.string.status_early;
            case LEFT:
                return R.string.status_left;
            case AIR:
                return R.string.status_air;
            case LANDED:
                return R.string.status_landed;
            case ARRIVED:
                return R.string.status_arrived;
            case NOT_AVAILABLE:
                return shortMessage ? R.string.status_not_available_short : R.string.status_not_available;
            case SCHEDULED:
                return R.string.status_scheduled;
            case CANCELED:
                return R.string.status_canceled;
            default:
                return R.string.status_not_available;
        }
    }

    public static int getStatusStringRes(FlightStatus status) {
        return getStatusStringRes(status, false);
    }

    /**
     * Only DELAYED, REVISED, EARLY and CANCELED get a fixed color; null and every other status
     * return baseStatusColor unchanged, so the caller chooses the neutral color.
     */
    public static int getStatusColorRes(FlightStatus status, int baseStatusColor) {
        if (status == null)
            return baseStatusColor;

        switch (status) {
            case DELAYED:
            case REVISED:
                return R.color.flight_status_yellow;
            case EARLY:
                return R.color.flight_status_green;
            case CANCELED:
                return R.color.flight_status_red;
        }

        return baseStatusColor;
    }

    public static int getStatusColorRes2(FlightStatus status) {
        // Uses the on-time color as the base for statuses that have no special color.
        return getStatusColorRes2(status, R.color.flight_status_on_time);
    }

    public static int getStatusColorRes2(FlightStatus status, int baseStatusColor) {
        // status must not be null, because a switch on a null enum throws NullPointerException;
        // the same holds for both border methods below.
        switch (status) {
            case DELAYED:
            case REVISED:
                return R.color.flight_status_delayed;
            case EARLY:
                return R.color.flight_status_early;
            case CANCELED:
                return R.color.flight_status_red;
        }

        return baseStatusColor;
    }

    /**
     * Groups statuses the same way as the color methods, and every status not listed gets the
     * on-time border.
     */
    public static int getStatusBorder(FlightStatus status) {
        switch (status) {
            case DELAYED:
            case REVISED:
                return R.drawable.border_status_delayed;
            case EARLY:
                return R.drawable.border_status_early;
            case CANCELED:
                return R.drawable.border_status_canceled;
        }

        return R.drawable.border_status_on_time;
    }

    public static int getStatusDetailBorder(FlightStatus status) {
        switch (status) {
            case DELAYED:
            case REVISED:
                return R.drawable.border_status_detail_delayed;
            case EARLY:
                return R.drawable.border_status_detail_early;
            case CANCELED:
                return R.drawable.border_status_detail_canceled;
        }

        return R.drawable.border_status_detail_on_time;

    }
}
