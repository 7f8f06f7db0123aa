package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineEventIdOnlyFields {
    /**
     * Only the timelineEventId key follows __typename.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId"});
}
