package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class HotelSelectionFields {
    /**
     * The GraphQL __typename meta-field leads, followed by the single hotel key.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "hotel"});
}
