/*
 * Publishes a one-element list of field names whose only entry is __typename.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameStubFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
