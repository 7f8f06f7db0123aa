package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CompletedLinkFields {
    /**
     * isCompleted leads, then exitParams, with link last.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "isCompleted", "exitParams", "link"});
}
