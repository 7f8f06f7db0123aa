package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ExitLinkFields {
    /**
     * url precedes exitParams; ExitParamsLinkFields holds the same names reversed.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "exitParams"});
}
