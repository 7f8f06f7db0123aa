package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlSlotFields {
    /**
     * The url key follows __typename; nothing else is listed.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url"});
}
