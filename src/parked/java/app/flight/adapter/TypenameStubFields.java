package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameStubFields {
    /**
     * A list whose single element is __typename.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
