/*
 * Publishes the field names __typename and timelineEventId, in that order, through one static
 * list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineEventStubFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId"});
}
