/*
 * Publishes the two field names __typename and timelineEventId, in that order, as a list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineEventRefAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId"});
}
