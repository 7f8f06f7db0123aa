/*
 * Wraps a flight timeline item together with view data for its TripFlight, and answers whether
 * live flight status can be offered. The constructor and readObject both run CoreScope injection,
 * so the transient formatter is set whether the object is newly built or deserialized.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.utils.FlightHelper;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TimelineItemFlightViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemFlightViewData {

    private TripFlightViewData tripFlightViewData;

    /**
     * Transient, so it is not written during serialization; readObject assigns it again through
     * injection.
     */
    transient DateFormatterService dateFormatterService;

    public TimelineItemFlightViewDataImpl(TripFlight tripFlight, TimelineItem timelineItem) {
        super(timelineItem);
        CoreScope.get().inject(this);
        this.tripFlightViewData = new TripFlightViewDataImpl(tripFlight);
    }

    @Override
    public TripFlightViewData tripFlightViewData() {
        return tripFlightViewData;
    }

    @Override
    public boolean flightStatusAvailable() {
        TripFlight tripFlight = tripFlightViewData.tripFlight();
        // The flight returned by the view data must be non-null here. Code-share flights return
        // false without consulting FlightHelper, and for every other flight the helper decides.
        if (tripFlight.codeShareFlight()) {
            return false;
        }
        return FlightHelper.flightStatusAvailable(tripFlight);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
