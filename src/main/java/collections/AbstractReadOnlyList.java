/*
 * A list base for Kotlin-mapped read-only lists: size() is fixed to getSize(), and remove by index
 * is refused.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyList extends AbstractList implements List, KMappedMarker {
    public abstract int getSize();

    public abstract Object getAt(int position);

    /**
     * Final, so a subclass can change the reported size only through getSize.
     */
    public final int size() {
        return this.getSize();
    }

    /**
     * remove(int) refuses, as Kotlin's read-only lists do: nothing is removed.
     */
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
