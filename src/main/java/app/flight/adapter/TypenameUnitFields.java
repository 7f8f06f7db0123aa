/*
 * Publishes a single-entry static list containing the field name __typename alone.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameUnitFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
