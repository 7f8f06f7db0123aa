/*
 * Static helpers that check an index against a list's bounds and turn it into its mirrored
 * position counted from the other end, throwing IndexOutOfBoundsException with the allowed range
 * otherwise.
 */
package collections;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import java.util.List;

public class IndexChecks extends ReadOnlyIndexBase {

    /**
     * Position indexes run from 0 through size inclusive; for size 5, index 0 maps to 5 and index
     * 5 maps to 0.
     */
    public static final int reversePositionIndex(int index, List source) {
        List list = source;
        if ((index < 0) || (index > list.size())) {
            // IntRange prints as 0..5, which gives the range text inside the brackets.
            StringBuilder append = new StringBuilder("Position index ").append(index).append(" must be in range [").append(new IntRange(0, list.size()));
            String message = append.append("].").toString();
            IndexOutOfBoundsException rv = new IndexOutOfBoundsException(message);
            IndexOutOfBoundsException IOOBE = rv;
            IOOBE.getClass();
            throw IOOBE;
        }
        return list.size() - index;
    }

    /**
     * Element indexes run from 0 through the last index; for size 5, index 1 maps to 3, and on an
     * empty list the last index is -1, so every index throws.
     */
    public static final int reverseIndex(int index, List source) {
        List list = source;
        if ((index < 0) || (index > CollectionsKt.getLastIndex(list))) {
            StringBuilder append = new StringBuilder("Element index ").append(index).append(" must be in range [").append(new IntRange(0, CollectionsKt.getLastIndex(list)));
            String message = append.append("].").toString();
            IndexOutOfBoundsException rv = new IndexOutOfBoundsException(message);
            IndexOutOfBoundsException IOOBE = rv;
            IOOBE.getClass();
            throw IOOBE;
        }
        return CollectionsKt.getLastIndex(list) - index;
    }
}
