package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlOnlyFields {
    /**
     * Only __typename and url; UrlStubFields, UrlRefFields and UrlSlotFields hold the same pair.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url"});
}
