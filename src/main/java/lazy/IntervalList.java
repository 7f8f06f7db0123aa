/*
 * Maps a flat item index onto a growing list of contiguous intervals. addInterval appends an
 * interval that starts where the previous one ended, so start indices ascend with no gaps.
 * intervalForIndex finds the interval that holds an index and caches it in lastInterval, so
 * repeated lookups within one interval skip the binary search.
 */
package lazy;

import androidx.compose.runtime.collection.MutableVector;

public final class IntervalList {
    /**
     * The total item count across all intervals, which is also the start index that the next added
     * interval gets.
     */
    public int size;
    public LazyInterval lastInterval;
    public final MutableVector<LazyInterval> intervals = IntervalVectors.newIntervalVector();

    public final void addInterval(int size, KeyedItem item) {
        // Negative sizes are rejected. A size of zero returns early because LazyInterval itself
        // throws on a size of 0.
        if (size < 0) {
            String s = "size should be >=0, but was " + size;
            throw new IllegalArgumentException(s.toString());
        }
        if (size == 0) {
            return;
        }
        // Example: adding sizes 3 and then 5 gives intervals starting at 0 and 3, and size becomes
        // 8.
        LazyInterval interval = new LazyInterval(this.size, size, item);
        this.size += size;
        intervals.add(interval);
    }

    /**
     * Valid indices run from 0 to size - 1, so any index throws while the list is empty.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(new StringBuilder("Index ").append(index).append(", size ").append(size).toString());
        }
    }

    public final LazyInterval intervalForIndex(int index) {
        checkIndex(index);
        // Reuse the last looked-up interval when it still contains the index
        LazyInterval last = this.lastInterval;
        if (last != null) {
            int intervalSize = last.size;
            int start = last.startIndex;
            // The cached interval covers start up to but not including start + size; for example,
            // start 3 with size 5 matches indices 3 through 7.
            if (index < intervalSize + start && start <= index) {
                return last;
            }
        }
        MutableVector<LazyInterval> intervals = this.intervals;
        // The found interval replaces the cache, so the next lookup in the same interval returns
        // early.
        int m = IntervalVectors.binarySearch(index, intervals);
        last = intervals.get(m);
        this.lastInterval = last;
        return last;
    }
}
