package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameBaseFields {
    /**
     * __typename alone, like the other Typename holders.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
