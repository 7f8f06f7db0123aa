package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineEventOnlyFields {
    /**
     * Two-entry list: __typename followed by timelineEventId.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId"});
}
