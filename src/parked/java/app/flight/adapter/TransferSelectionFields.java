package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TransferSelectionFields {
    /**
     * Same shape as HotelSelectionFields, with transfer as the one other key.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "transfer"});
}
