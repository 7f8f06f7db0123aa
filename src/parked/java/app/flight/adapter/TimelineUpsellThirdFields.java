package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineUpsellThirdFields {
    /**
     * Same order as TimelineUpsellFields: timelineEventId before upsells.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
