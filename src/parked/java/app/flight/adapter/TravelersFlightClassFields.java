package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class TravelersFlightClassFields {
    /**
     * flightClass is listed ahead of travelers.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "flightClass", "travelers"});
}
