package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameUnitFields {
    /**
     * One-name list: __typename.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
