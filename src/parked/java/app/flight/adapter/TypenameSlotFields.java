package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameSlotFields {
    /**
     * Just __typename; no other key is listed.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
