/*
 * Publishes six ordered field names: __typename, type, meetingPoint, pickupAt, hotelName and
 * remarks.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class MeetingPointFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "type", "meetingPoint", "pickupAt", "hotelName", "remarks"});
}
