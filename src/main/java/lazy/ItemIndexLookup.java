/*
 * A two-way lookup between an item index and its key; EmptyLazyList implements it as a lookup with
 * no items.
 */
package lazy;

public interface ItemIndexLookup {
    Object getKey(int index);

    int getIndex(Object key);
}
