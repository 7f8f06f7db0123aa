/*
 * Train timeline entry that reuses the flight trip view data type.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemTrainViewData extends TimelineItemViewData {
    TripFlightViewData tripFlightViewData();
}
