package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyList extends AbstractList implements List, KMappedMarker {
    public abstract int getSize();

    public abstract Object getAt(int position);

    public final int size() {
        return this.getSize();
    }

    /**
     * remove(int) returns the element at index without removing anything.
     */
    public final Object remove(int index) {
        return this.getAt(index);
    }
}
