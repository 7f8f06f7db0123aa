package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ViatorFields {
    /**
     * The category key precedes the url key after __typename.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "viatorCategory", "viatorUrl"});
}
