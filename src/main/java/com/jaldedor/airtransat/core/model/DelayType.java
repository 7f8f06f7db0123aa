/*
 * Five delay states: none, canceled, or delayed at departure, at arrival, or at departure on
 * flight.
 */
package com.jaldedor.airtransat.core.model;

public enum DelayType {
    NO_DELAY, CANCELED, AT_DEPARTURE, AT_ARRIVAL, AT_DEPARTURE_ON_FLIGHT
}
