package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CheckedBagFields {
    /**
     * Only checkedBagMaxWeight accompanies __typename.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "checkedBagMaxWeight"});
}
