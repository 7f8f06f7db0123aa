package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineUpsellFields {
    /**
     * timelineEventId then upsells, as in the Alt, Second, Third and Fourth lists.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
