package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class BidUpgradeFields {
    /**
     * alreadyBid precedes type, and bidUpgradeUrl is the final entry.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "alreadyBid", "type", "bidUpgradeUrl"});
}
