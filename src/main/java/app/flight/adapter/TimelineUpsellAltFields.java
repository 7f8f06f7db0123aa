/*
 * Publishes the ordered field names __typename, timelineEventId and upsells in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineUpsellAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
