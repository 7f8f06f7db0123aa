package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlStubAltFields {
    /**
     * __typename and url, the same pair as UrlStubFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url"});
}
