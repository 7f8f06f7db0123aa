package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ValidationCodeFields {
    /**
     * code is the single entry after __typename.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "code"});
}
