/*
 * Timeline view data for a hotel stay. It looks up the Hotel details for the booked TripHotel by
 * its code and keeps both together in a TripHotelViewDataImpl, and it injects again from CoreScope
 * after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripHotel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

public class TimelineItemHotelViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemHotelViewData {

    private TripHotelViewData tripHotelViewData;

    public TimelineItemHotelViewDataImpl(TripHotel tripHotel, Map<String, Hotel> hotelMap, TimelineItem timelineItem) {
        super(timelineItem);
        // A code missing from the map gives a null Hotel, which is passed on as is; a null map or
        // a null trip hotel throws NullPointerException here. For example, code "ABC" with a map
        // holding only "XYZ" yields a null hotel.
        Hotel hotel = hotelMap.get(tripHotel.code());
        this.tripHotelViewData = new TripHotelViewDataImpl(tripHotel, hotel);
    }

    @Override
    public TripHotelViewData tripHotelViewData() {
        return tripHotelViewData;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }

}
