/*
 * Publishes the ordered pair of field names __typename then timelineEventId as one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineEventOnlyFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId"});
}
