/*
 * View data for a train timeline item, built on the webview URL base class. It takes the web
 * address from the timeline item and keeps view data for the associated TripFlight. Injection runs
 * in the constructor and again after deserialization, which restores the transient formatter.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemTrainViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemWebviewViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TimelineItemTrainViewDataImpl extends TimelineItemWebviewUrlImpl implements TimelineItemViewData, TimelineItemTrainViewData, TimelineItemWebviewViewData {

    private TripFlightViewData tripFlightViewData;

    transient DateFormatterService dateFormatterService;

    public TimelineItemTrainViewDataImpl(TripFlight tripFlight, TimelineItem timelineItem) {
        // timelineItem.url() is evaluated before the superclass constructor runs, so a null
        // timelineItem fails right here with NullPointerException.
        super(timelineItem, timelineItem.url());
        CoreScope.get().inject(this);
        // The train segment is carried as a TripFlight, so it reuses the flight view-data wrapper.
        this.tripFlightViewData = new TripFlightViewDataImpl(tripFlight);
    }

    @Override
    public TripFlightViewData tripFlightViewData() {
        return tripFlightViewData;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
