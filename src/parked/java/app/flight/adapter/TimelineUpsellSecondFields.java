package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TimelineUpsellSecondFields {
    /**
     * upsells is listed after timelineEventId, as in the other upsell lists.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
