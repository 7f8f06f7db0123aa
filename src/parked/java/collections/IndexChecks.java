package collections;

import strings.HashCombiner;

import ranges.IntRangeBase;

import java.util.List;

public class IndexChecks extends ReadOnlyIndexBase {

    /**
     * Maps a position in [0, size] to size - index; for size 5, index 0 gives 5 and index 5 gives
     * 0.
     */
    public static final int reversePositionIndex(int index, List source) {
        List list = source;
        // The upper bound is inclusive here, so index equal to size is valid.
        if ((index < 0) || (index > list.size())) {
            StringBuilder append = HashCombiner.buildIndexMessage(index, "Position index ", " must be in range [").append(new IntRangeBase(0, list.size()));
            String message = append.append("].").toString();
            IndexOutOfBoundsException rv = new IndexOutOfBoundsException(message);
            IndexOutOfBoundsException IOOBE = rv;
            IOOBE.getClass();
            throw IOOBE;
        }
        return list.size() - index;
    }

    /**
     * Maps an element index in [0, lastIndex] to lastIndex - index; with lastIndex 4, index 1
     * gives 3.
     */
    public static final int reverseIndex(int index, List source) {
        List list = source;
        if ((index < 0) || (index > CollectionUtils.lastIndex(list))) {
            StringBuilder append = HashCombiner.buildIndexMessage(index, "Element index ", " must be in range [").append(new IntRangeBase(0, CollectionUtils.lastIndex(list)));
            String message = append.append("].").toString();
            IndexOutOfBoundsException rv = new IndexOutOfBoundsException(message);
            IndexOutOfBoundsException IOOBE = rv;
            IOOBE.getClass();
            throw IOOBE;
        }
        return CollectionUtils.lastIndex(list) - index;
    }
}
