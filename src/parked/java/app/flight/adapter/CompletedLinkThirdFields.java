package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CompletedLinkThirdFields {
    /**
     * Matches CompletedLinkFields: isCompleted, exitParams, link.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "isCompleted", "exitParams", "link"});
}
