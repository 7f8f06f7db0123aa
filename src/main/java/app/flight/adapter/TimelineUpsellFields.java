/*
 * Publishes the ordered field names __typename, timelineEventId and upsells as a shared static
 * list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineUpsellFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
