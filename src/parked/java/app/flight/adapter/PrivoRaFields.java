package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class PrivoRaFields {
    /**
     * The two airport codes follow privoRaUrl, departure before arrival.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "privoRaUrl", "departureAirportCode", "arrivalAirportCode"});
}
