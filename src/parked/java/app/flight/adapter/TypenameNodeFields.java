package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameNodeFields {
    /**
     * Sole entry is __typename, matching the other Typename holders.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
