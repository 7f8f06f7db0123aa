package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameGuardFields {
    /**
     * Holds __typename alone, built through FieldNames.listOf.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
