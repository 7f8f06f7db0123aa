package validation.messages;

import kotlin.Pair;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders pairs by their first component, read as a String.
 */
public final class AscendingNameComparator implements Comparator {
    @Override
    public int compare(final Object o1, final Object o2) {
        // Pairs whose first component is not a String fail the cast with ClassCastException.
        return ComparisonsKt.compareValues(
                (String) ((Pair) o1).getFirst(),
                (String) ((Pair) o2).getFirst()
        );
    }
}
