/*
 * Publishes a single-entry static list whose only field name is __typename.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameBaseFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
