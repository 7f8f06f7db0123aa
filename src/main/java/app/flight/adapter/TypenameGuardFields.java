package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameGuardFields {
    /**
     * Holds __typename alone, built through CollectionsKt.listOf.
     */
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
