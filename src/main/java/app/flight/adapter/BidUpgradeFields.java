/*
 * Publishes, in fixed order, the field names __typename, alreadyBid, type and bidUpgradeUrl as one
 * static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class BidUpgradeFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "alreadyBid", "type", "bidUpgradeUrl"});
}
