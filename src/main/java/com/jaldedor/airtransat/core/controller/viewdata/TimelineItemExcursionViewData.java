/*
 * Lists the booked excursions shown in one timeline entry.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.List;

public interface TimelineItemExcursionViewData {

    List<TripExcursionViewData> bookedExcursions();

}
