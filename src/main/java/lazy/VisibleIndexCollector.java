/*
 * Builds the list of item indices to keep: first the indices of retained items that fall outside a
 * range, then every index in that range in ascending order. The range runs from the smallest a to
 * the largest b among the intervals in visible.a, with the end capped at the last item index. If
 * visible.a is empty the range is empty, and if the retained list is empty too, an empty list
 * returns at once.
 */
package lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.ranges.IntRange;

public abstract class VisibleIndexCollector {
    public static final List collectIndices(LazyItemProvider provider, PinnedItemList items, BeyondBoundsInfo visible) {
        if (!visible.a.isNotEmpty() && items.a.isEmpty()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>();
        MutableVector vector = visible.a;
        boolean m = vector.isNotEmpty();
        int i = 0;
        IntRange range;
        if (m) {
            Object rangeCompanion = IntRange.Companion;
            if (vector.isEmpty()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] values = vector.getContent();
            // The minimum starts at the first a and then takes every interval into account; for
            // example, intervals (4, 7) and (2, 5) give 2.
            int minIndex = ((BeyondBoundsInfo.Interval) values[0]).a;
            int c = vector.getSize();
            if (c > 0) {
                int i1 = 0;
                do {
                    int candidate = ((BeyondBoundsInfo.Interval) values[i1]).a;
                    if (candidate < minIndex) {
                        minIndex = candidate;
                    }
                } while (++i1 < c);
            }
            // A negative minimum throws instead of producing a range that starts below zero.
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (vector.isEmpty()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] values2 = vector.getContent();
            // The same scan finds the largest b; with (4, 7) and (2, 5) that is 7.
            int maxIndex = ((BeyondBoundsInfo.Interval) values2[0]).b;
            int c1 = vector.getSize();
            if (c1 > 0) {
                int i1 = 0;
                do {
                    int candidate = ((BeyondBoundsInfo.Interval) values2[i1]).b;
                    if (candidate > maxIndex) {
                        maxIndex = candidate;
                    }
                } while (++i1 < c1);
            }
            // Caps the end at itemCount - 1, so with 6 items the example range becomes 2 to 5.
            // With no items the end is -1, which makes the range empty.
            int min = Math.min(maxIndex, provider.getItemCount() - 1);
            range = new IntRange(minIndex, min);
        } else {
            IntRange.Companion.getClass();
            range = IntRange.Companion.getEMPTY();
        }
        // Retained items outside the visible range are collected first
        int size = items.a.size();
        for (; i < size; i++) {
            RetainableItem item = (RetainableItem) (PinnedItemList.PinnedItem) items.get(i);
            Object key = item.key;
            // Each retained item's current index comes from findIndexByKey, given its key and its
            // stored index.
            int itemIndex = ItemProviders.findIndexByKey(provider, key, item.index.getIntValue());
            int minIndex = range.getFirst();
            // An index is kept only when it lies outside the range and inside 0 to itemCount - 1,
            // so indices inside the range are not listed twice. Example: with range 2 to 5 and
            // retained indices 1 and 3, 1 is added here and 3 comes later with the range.
            if ((itemIndex > range.getLast() || minIndex > itemIndex) && itemIndex >= 0 && itemIndex < provider.getItemCount()) {
                list.add(Integer.valueOf(itemIndex));
            }
        }
        int index = range.getFirst();
        int last = range.getLast();
        // Appends first through last inclusive, and an empty range adds nothing. Returning on
        // index == last before the increment avoids overflow when last is Integer.MAX_VALUE.
        if (index <= last) {
            while (true) {
                list.add(Integer.valueOf(index));
                if (index == last) {
                    return list;
                }
                index++;
            }
        }
        return list;
    }
}
