package app.flight.adapter;

import collections.FieldNames;
import java.util.List;

public abstract class TypenameEchoFields {
    /**
     * Another single-name list containing only __typename.
     */
    public static final List FIELDS = FieldNames.listOf("__typename");
}
