/*
 * Five trip phases, declared in order from before departure to after.
 */
package com.jaldedor.airtransat.core.model;

public enum TripState {
    DAYS_BEFORE_TRIP,
    HOURS_BEFORE_TRIP,
    DURING_TRIP,
    HOURS_BEFORE_RETURN,
    AFTER_TRIP,
}
