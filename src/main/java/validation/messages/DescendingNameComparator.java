/*
 * Compares ParseResult objects by name with the operands swapped.
 */
package validation.messages;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Sorts with names in descending order. */
public final class DescendingNameComparator implements Comparator {
    @Override
    public int compare(final Object o1, final Object o2) {
        // Swapping reverses the order, so b sorts before a, and null, which compareValues ranks
        // lowest, goes last.
        return ComparisonsKt.compareValues(
                ((ParseResult) o2).name,
                ((ParseResult) o1).name
        );
    }
}
