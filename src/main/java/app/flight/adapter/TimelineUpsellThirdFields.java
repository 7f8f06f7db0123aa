/*
 * Publishes the field names __typename, timelineEventId and upsells, in that order, as one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineUpsellThirdFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId", "upsells"});
}
