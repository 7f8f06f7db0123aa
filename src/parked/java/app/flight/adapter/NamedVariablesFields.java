package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class NamedVariablesFields {
    /**
     * name and variables follow __typename in that order.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "name", "variables"});
}
