/*
 * Publishes a single-element field-name list containing only the __typename entry.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameRefFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
