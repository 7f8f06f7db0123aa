package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CompletedLinkAltFields {
    /**
     * Same four names and order as CompletedLinkFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "isCompleted", "exitParams", "link"});
}
