package app.logging;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/** Orders map entries by their String keys. */
public final class EntryKeyComparator implements Comparator {
    /** Compares two entries by their keys. */
    @Override
    public int compare(final Object o1, final Object o2) {
        // Both arguments must be Map.Entry with String keys, or the casts throw
        // ClassCastException.
        return ComparisonsKt.compareValues(
                (String) ((Map.Entry) o1).getKey(),
                (String) ((Map.Entry) o2).getKey());
    }
}
