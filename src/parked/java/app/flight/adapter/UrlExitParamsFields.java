package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlExitParamsFields {
    /**
     * Same names and order as ExitLinkFields: url, then exitParams.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "exitParams"});
}
