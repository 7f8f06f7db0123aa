package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineUpsellAltFields {
    /**
     * Same three names as TimelineUpsellFields, in the same order.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
