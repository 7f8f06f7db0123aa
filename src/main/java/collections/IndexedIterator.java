/*
 * A forward iterator over a kotlin.collections.AbstractList that reads each element through get by
 * position and refuses removal.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class IndexedIterator implements Iterator, KMappedMarker { 

    public final kotlin.collections.AbstractList source;
    /**
     * Next position to read, starting at 0 here; the list iterator subclass also moves it back.
     */
    public int index;

    public IndexedIterator(kotlin.collections.AbstractList source) {
        super();
        this.source = source;
    }

    public final boolean hasNext() {
        int i = this.index;
        // Size is read on every call, so a list that shrinks ends the walk early.
        int i2 = this.source.getSize();
        return i < i2;
    }

    public final Object next() {
        if (index < this.source.getSize()) {
            {
                kotlin.collections.AbstractList itinerary = this.source;
                // The index moves before the read, so from index 2 next returns element 2 and
                // leaves index at 3.
                this.index = this.index + 1;
                int i = this.index;
                Object value = itinerary.get(i - 1);
                return value;
            }
        } else {
            // At the end, next throws rather than returning null.
            NoSuchElementException NSEE = new NoSuchElementException();
            NoSuchElementException NSEE2 = NSEE;
            NSEE2.getClass();
            throw NSEE2;
        }
    }

    public final void remove() {
        String msg = "Operation is not supported for read-only collection";
        UnsupportedOperationException UOOE = new UnsupportedOperationException(msg);
        UnsupportedOperationException UOOE2 = UOOE;
        UOOE2.getClass();
        throw UOOE2;
    }
}
