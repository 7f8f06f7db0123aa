/*
 * Publishes the two ordered field names __typename and hotel in a static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class HotelSelectionFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "hotel"});
}
