/*
 * Flight timeline entry exposing its trip flight and whether status is available.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemFlightViewData extends TimelineItemViewData {

    boolean flightStatusAvailable();

    TripFlightViewData tripFlightViewData();


}
