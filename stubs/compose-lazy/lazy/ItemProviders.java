// Stand-in for Compose foundation's lazy layout (internal, not public API): findIndexByKey.
package lazy;

/** What Compose's lazy layout does with an item provider, written as its own is internal. */
public final class ItemProviders {
    private ItemProviders() {
    }

    /**
     * The index of the item with {@code key} (Compose's {@code findIndexByKey}): the last known index while it still
     * holds that key, else the provider's index of the key, else the last known index.
     */
    public static int findIndexByKey(LazyItemProvider provider, Object key, int lastKnownIndex) {
        if (key == null || provider.getItemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.getItemCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }
}
