package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineEventStubFields {
    /**
     * __typename then timelineEventId, same as TimelineEventRefFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId"});
}
