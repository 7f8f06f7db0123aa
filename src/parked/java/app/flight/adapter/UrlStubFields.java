package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlStubFields {
    /**
     * __typename and url, in that order.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url"});
}
