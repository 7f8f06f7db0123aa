package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TipsCardFields {
    /**
     * Ends with tipsAndTricksCategory after the id, category, city, description keys.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "id", "category", "city", "description", "tipsAndTricksCategory"});
}
