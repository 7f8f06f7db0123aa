package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlExitParamsAltFields {
    /**
     * url precedes exitParams, the same order as UrlExitParamsFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "exitParams"});
}
