/*
 * Publishes a static list with exactly one field name, __typename, via listOf.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameEchoFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
