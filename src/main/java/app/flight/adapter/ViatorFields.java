/*
 * Publishes the ordered field names __typename, viatorCategory and viatorUrl in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ViatorFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "viatorCategory", "viatorUrl"});
}
