/*
 * Publishes the two ordered field names __typename and flights in a static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class FlightsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "flights"});
}
