/*
 * Publishes a two-entry ordered list of field names: __typename followed by timelineEventId.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineEventRefFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId"});
}
