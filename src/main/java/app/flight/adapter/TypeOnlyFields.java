/*
 * Publishes the two ordered field names __typename and type in a list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypeOnlyFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "type"});
}
