package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameBareFields {
    /**
     * One element, the __typename meta-field, and nothing more.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
