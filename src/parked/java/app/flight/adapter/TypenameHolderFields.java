package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameHolderFields {
    /**
     * Holds only __typename.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
