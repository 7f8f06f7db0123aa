/*
 * Publishes a one-entry list holding __typename, built by Kotlin's single-element listOf.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameBareFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
