package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class RepresentativePickupFields {
    /**
     * Shares type, meetingPoint and remarks with MeetingPointFields, adding
     * representativeMeetingPoint.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "type", "meetingPoint", "pickupDate", "representativeMeetingPoint", "remarks"});
}
