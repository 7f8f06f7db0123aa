/*
 * Publishes the ordered field names __typename, timelineEventId and flight through a single static
 * list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineFlightSecondFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId", "flight"});
}
