package validation.messages;

import core.Pair;
import java.util.Comparator;
import comparisons.DateUtils;

/**
 * Orders pairs by their first component, read as a String.
 */
public final class AscendingNameComparator implements Comparator {
    @Override
    public int compare(final Object o1, final Object o2) {
        // Pairs whose first component is not a String fail the cast with ClassCastException.
        return DateUtils.compareStrings(
                (String) ((Pair) o1).first,
                (String) ((Pair) o2).first
        );
    }
}
