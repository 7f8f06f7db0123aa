package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineEventRefFields {
    /**
     * Same two names as TimelineEventOnlyFields, TimelineEventIdOnlyFields and
     * TimelineEventStubFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId"});
}
