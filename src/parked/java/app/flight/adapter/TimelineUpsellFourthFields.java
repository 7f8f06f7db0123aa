package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineUpsellFourthFields {
    /**
     * Fourth upsell list with timelineEventId, then upsells.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
