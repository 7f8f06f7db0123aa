/*
 * Timeline view data for an excursion item, holding one view-data wrapper for each booked
 * TripExcursion alongside the base timeline item.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripExcursion;

import java.util.ArrayList;
import java.util.List;

public class TimelineItemExcursionViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemExcursionViewData {

    /**
     * Starts out as an empty list, so bookedExcursions never returns null, even when the
     * constructor gets a null or empty list.
     */
    private List<TripExcursionViewData> bookedExcursions = new ArrayList<>();

    public TimelineItemExcursionViewDataImpl(List<TripExcursion> tripExcursions, TimelineItem timelineItem) {
        super(timelineItem);

        // A null or empty input leaves the list empty. Otherwise excursions are wrapped one to one
        // in input order, so three excursions give three TripExcursionViewDataImpl entries.
        if (SCRATCHCollectionUtils.isNotEmpty(tripExcursions)) {
            for (TripExcursion bookedExcursion : tripExcursions) {
                bookedExcursions.add(new TripExcursionViewDataImpl(bookedExcursion));
            }
        }
    }

    @Override
    public List<TripExcursionViewData> bookedExcursions() {
        // Returns the internal list itself, so changes a caller makes to it alter this object.
        return this.bookedExcursions;
    }
}
