/*
 * Orders airport view data by location using Kotlin's compareValues, which puts a null location
 * before any non-null one.
 */
package app.coroutines;

import app.notices.CaltaRixAirportViewData;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByLocationComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CaltaRixAirportViewData) obj).getLocation(), ((CaltaRixAirportViewData) obj2).getLocation());
    }
}
