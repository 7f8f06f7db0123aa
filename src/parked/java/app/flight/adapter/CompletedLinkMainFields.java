package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CompletedLinkMainFields {
    /**
     * Same isCompleted, exitParams, link order as the other completed-link lists.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "isCompleted", "exitParams", "link"});
}
