package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineFlightThirdFields {
    /**
     * timelineEventId before flight, same as TimelineFlightFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "flight"});
}
