/*
 * Publishes, in fixed order, the field names __typename, lastFlightArrivalAt and boardingPasses as
 * one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class BoardingPassesFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "lastFlightArrivalAt", "boardingPasses"});
}
