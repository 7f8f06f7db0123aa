/*
 * An immutable run of items: startIndex is the flat index of its first item, size is the item
 * count and item is the data for the run. The constructor throws on a negative start or on a size
 * of zero or less, so every instance covers at least one index.
 */
package lazy;

public final class LazyInterval {
    public final int startIndex;
    public final int size;
    public final Object item;

    public LazyInterval(int startIndex, int size, Object item) {
        this.startIndex = startIndex;
        this.size = size;
        this.item = item;
        if (startIndex < 0) {
            String s = "startIndex should be >= 0, but was " + startIndex;
            throw new IllegalArgumentException(s.toString());
        }
        if (size <= 0) {
            String s = "size should be >0, but was " + size;
            throw new IllegalArgumentException(s.toString());
        }
    }
}
