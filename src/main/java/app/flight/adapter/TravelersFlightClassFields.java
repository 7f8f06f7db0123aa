/*
 * Publishes the ordered field names __typename, flightClass and travelers, with flightClass before
 * travelers.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TravelersFlightClassFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "flightClass", "travelers"});
}
