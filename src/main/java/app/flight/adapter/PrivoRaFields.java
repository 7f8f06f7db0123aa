package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class PrivoRaFields {
    /**
     * The two airport codes follow privoRaUrl, departure before arrival.
     */
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "privoRaUrl", "departureAirportCode", "arrivalAirportCode"});
}
