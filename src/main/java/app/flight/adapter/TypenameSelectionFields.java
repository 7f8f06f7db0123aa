package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameSelectionFields {
    /**
     * Single-entry list built through CollectionsKt.listOf rather than a string array.
     */
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
