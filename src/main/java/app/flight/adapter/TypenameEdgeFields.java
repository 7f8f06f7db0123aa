/*
 * Publishes a one-element list of field names containing only __typename.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameEdgeFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
