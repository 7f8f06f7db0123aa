/*
 * Publishes the ordered field names __typename, id, category and city in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CityCategoryFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "category", "city"});
}
