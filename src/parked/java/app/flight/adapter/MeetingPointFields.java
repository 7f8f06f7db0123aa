package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class MeetingPointFields {
    /**
     * Six keys; hotelName sits between pickupAt and the trailing remarks.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "type", "meetingPoint", "pickupAt", "hotelName", "remarks"});
}
