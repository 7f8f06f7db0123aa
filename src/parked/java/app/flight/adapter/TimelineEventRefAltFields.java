package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineEventRefAltFields {
    /**
     * Content matches TimelineEventRefFields entry for entry.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId"});
}
