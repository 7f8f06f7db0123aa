package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class PickupDetailsFields {
    /**
     * pickupDate appears here where MeetingPointFields uses pickupAt.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "type", "name", "pickupDate", "remarks"});
}
