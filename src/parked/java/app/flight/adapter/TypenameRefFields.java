package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameRefFields {
    /**
     * Holds only __typename, like the other Typename holder classes here.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
