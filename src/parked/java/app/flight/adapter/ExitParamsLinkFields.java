package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ExitParamsLinkFields {
    /**
     * exitParams comes before url here, the reverse of UrlExitParamsFields.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "exitParams", "url"});
}
