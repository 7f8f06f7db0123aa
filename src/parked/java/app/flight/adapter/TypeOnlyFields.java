package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TypeOnlyFields {
    /**
     * Just __typename and type, the smallest list carrying a type key.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "type"});
}
