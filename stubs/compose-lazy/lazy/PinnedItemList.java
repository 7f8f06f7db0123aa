// Stand-in for Compose foundation's lazy layout (internal, not public API): LazyLayoutPinnedItemList.
package lazy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose's list of the items pinned in a lazy layout, as {@link RetainableItem} and its callers reach it (written:
 * Compose's {@code LazyLayoutPinnedItemList} is internal): a read-only list over {@code a}, under the name the first
 * commit gives it, which a pinned item joins on its first pin and leaves on its last release.
 */
public final class PinnedItemList extends AbstractList<PinnedItemList.PinnedItem> {
    public final List<PinnedItem> a = new ArrayList<>();

    @Override
    public PinnedItem get(int index) {
        return a.get(index);
    }

    @Override
    public int size() {
        return a.size();
    }

    /**
     * An item of the list (Compose's {@code LazyLayoutPinnedItemList.PinnedItem}); its key and index are read from the
     * item itself.
     */
    public interface PinnedItem {
    }
}
