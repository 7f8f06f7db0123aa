package lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class VisibleIndexCollector {
    /**
     * Returns retained indices that lie outside the visible span, followed by every index inside
     * that span in ascending order.
     */
    public static final List collectIndices(LazyItemProvider provider, G.W_2 items, G.x_2 visible) {
        // When there are no visible ranges and nothing is retained, the result is a shared empty
        // list.
        if (!visible.a.m() && items.a.isEmpty()) {
            return collections.L_2.a;
        }
        ArrayList list = new ArrayList<>();
        W.f_2 vector = visible.a;
        boolean m = vector.m();
        int i = 0;
        zb.f_2 range;
        if (m) {
            Object rangeCompanion = zb.h_2.w;
            if (vector.l()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] values = vector.a;
            // The lowest start and the highest end across all visible ranges form one span.
            int minIndex = ((G.x_2.a_2) values[0]).a;
            int c = vector.c;
            if (c > 0) {
                int i1 = 0;
                do {
                    int candidate = ((G.x_2.a_2) values[i1]).a;
                    if (candidate < minIndex) {
                        minIndex = candidate;
                    }
                } while (++i1 < c);
            }
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (vector.l()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] values2 = vector.a;
            int maxIndex = ((G.x_2.a_2) values2[0]).b;
            int c1 = vector.c;
            if (c1 > 0) {
                int i1 = 0;
                do {
                    int candidate = ((G.x_2.a_2) values2[i1]).b;
                    if (candidate > maxIndex) {
                        maxIndex = candidate;
                    }
                } while (++i1 < c1);
            }
            // The end is clamped to the last item, so a maximum end of 40 with 30 items gives 29.
            int min = Math.min(maxIndex, provider.getItemCount() - 1);
            range = new zb.h_2(minIndex, min);
        } else {
            zb.h_2.w.getClass();
            range = zb.h_2.x;
        }
        // Retained items outside the visible range are collected first
        int size = items.a.size();
        for (; i < size; i++) {
            RetainableItem item = (RetainableItem) (G.V_2) items.get(i);
            Object key = item.key;
            int itemIndex = Kd.h_2.F(item.index.h(), provider, key);
            int minIndex = range.a;
            // Indices inside the span are skipped here so the span loop below adds them only once.
            // Indices below 0 or past the item count are dropped.
            if ((itemIndex > range.b || minIndex > itemIndex) && itemIndex >= 0 && itemIndex < provider.getItemCount()) {
                list.add(Integer.valueOf(itemIndex));
            }
        }
        int index = range.a;
        int last = range.b;
        // When clamping leaves the end below the start, as with 0 items where the end becomes -1,
        // no span indices are added.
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
