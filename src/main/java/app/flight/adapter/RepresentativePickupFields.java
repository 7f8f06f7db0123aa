/*
 * Publishes six ordered field names: __typename, type, meetingPoint, pickupDate,
 * representativeMeetingPoint and remarks, in one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class RepresentativePickupFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "type", "meetingPoint", "pickupDate", "representativeMeetingPoint", "remarks"});
}
