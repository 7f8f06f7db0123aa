/*
 * Publishes the ordered field names __typename, encodedId, bookingNumber and excursions in one
 * static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ExcursionBookingFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "encodedId", "bookingNumber", "excursions"});
}
