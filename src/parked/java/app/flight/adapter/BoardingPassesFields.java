package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class BoardingPassesFields {
    /**
     * lastFlightArrivalAt is listed before boardingPasses.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "lastFlightArrivalAt", "boardingPasses"});
}
