/*
 * Hotel timeline entry wrapping the trip's hotel view data.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface TimelineItemHotelViewData extends TimelineItemViewData {

    TripHotelViewData tripHotelViewData();

}
