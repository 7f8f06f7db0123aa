package app.coroutines;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders airports by distance in kilometres, nearest first.
 */
public final class ByDistanceKmComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AirportAndDistance) obj).distanceKm, ((AirportAndDistance) obj2).distanceKm);
    }
}
