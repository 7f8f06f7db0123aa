/*
 * Orders sortable passport-and-requirement location view data by getOrder through compareValues;
 * both arguments must be that nested type, or the casts throw ClassCastException.
 */
package app.coroutines;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PassportAndRequirementLocations.SortablePassportAndRequirementLocationViewData) obj).getOrder(), ((PassportAndRequirementLocations.SortablePassportAndRequirementLocationViewData) obj2).getOrder());
    }
}
