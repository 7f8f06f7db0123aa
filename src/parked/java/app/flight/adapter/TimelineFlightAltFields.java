package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineFlightAltFields {
    /**
     * Same three entries as TimelineFlightFields: __typename, timelineEventId, flight.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "flight"});
}
