/*
 * Describes a measured range by its first index, last index and item count, with isEmpty and
 * reset.
 */
package lazy;

public interface LazyListMeasureResult {
    int getFirstIndex();

    int getLastIndex();

    void reset();

    boolean isEmpty();

    int getItemCount();
}
