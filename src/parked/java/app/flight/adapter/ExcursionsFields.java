package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ExcursionsFields {
    /**
     * excursions is the single key besides __typename.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "excursions"});
}
