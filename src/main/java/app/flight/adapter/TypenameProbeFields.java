/*
 * Publishes a one-entry static list of field names: just __typename.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameProbeFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
