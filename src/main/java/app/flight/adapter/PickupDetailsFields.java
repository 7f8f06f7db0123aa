/*
 * Publishes five ordered field names: __typename, type, name, pickupDate and remarks, in one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class PickupDetailsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "type", "name", "pickupDate", "remarks"});
}
