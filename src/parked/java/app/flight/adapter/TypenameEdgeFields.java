package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameEdgeFields {
    /**
     * Only __typename, as in TypenameNodeFields.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
