/*
 * Publishes a three-entry ordered list of field names: __typename, timelineEventId, then flight.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TimelineFlightThirdFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "timelineEventId", "flight"});
}
