package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameProbeFields {
    /**
     * __typename is the only name this list carries.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
