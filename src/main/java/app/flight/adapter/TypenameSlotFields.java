/*
 * Publishes a static list holding the lone field name __typename, via listOf.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameSlotFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
