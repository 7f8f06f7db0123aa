/*
 * Web-view timeline data tied to one flight, used for seat selection. It keeps the URL handling of
 * TimelineItemWebviewUrlImpl and adds a check on whether that flight offers seat selection.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.utils.FlightHelper;

public class TimelineItemWebUrlFlightViewDataImpl extends TimelineItemWebviewUrlImpl {
    private TripFlightViewData tripFlightViewData;

    /**
     * Falls back to the item's own URL when no prepared URL is given.
     */
    public TimelineItemWebUrlFlightViewDataImpl(TripFlight tripFlight, TimelineItem timelineItem) {
        this(tripFlight, timelineItem, timelineItem.url());
    }

    public TimelineItemWebUrlFlightViewDataImpl(TripFlight tripFlight, TimelineItem timelineItem, String url) {
        super(timelineItem, url);
        this.tripFlightViewData = new TripFlightViewDataImpl(tripFlight);
    }

    /**
     * Reads the flight back through the wrapping flight view data and leaves the availability rule
     * to FlightHelper.
     */
    public boolean seatSelectionAvailable() {
        TripFlight tripFlight = tripFlightViewData.tripFlight();
        return FlightHelper.seatSelectionAvailable(tripFlight);
    }
}
