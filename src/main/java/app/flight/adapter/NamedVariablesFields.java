/*
 * Publishes the ordered field names __typename, name and variables in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class NamedVariablesFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "name", "variables"});
}
