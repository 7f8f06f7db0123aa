package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class UrlExitParamsThirdFields {
    /**
     * url then exitParams, identical to UrlExitParamsFields and its Alt variant.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "exitParams"});
}
