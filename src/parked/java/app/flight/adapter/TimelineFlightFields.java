package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineFlightFields {
    /**
     * timelineEventId precedes flight, matching the Alt, Second and Third variants.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "flight"});
}
