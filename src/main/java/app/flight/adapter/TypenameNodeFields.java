/*
 * Publishes a list with __typename as its only field name, through listOf.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameNodeFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
