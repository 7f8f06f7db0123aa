/*
 * A bidirectional list iterator over a kotlin.collections.AbstractList: it starts at a checked
 * position, moves forward through the inherited next and back through previous, and refuses add
 * and set.
 */
package collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class IndexedListIterator extends IndexedIterator implements ListIterator {

    /**
     * Shadows the parent's source field; the constructor sets both to the same list.
     */
    public final kotlin.collections.AbstractList source;

    public IndexedListIterator(kotlin.collections.AbstractList source, int index) {
        super(source);
        this.source = source;
        kotlin.collections.AbstractList.Companion.getClass();
        kotlin.collections.AbstractList itinerary = this.source;
        int size = itinerary.getSize();
        int index2 = index;
        // Accepts 0 through size inclusive and throws otherwise, so a three-element list allows
        // start indexes 0 to 3.
        kotlin.collections.AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index2, size);
        // Replaces the parent's starting 0 so the walk begins at the requested position.
        this.index = index2;
    }

    public final void add(Object element) {
        String msg = "Operation is not supported for read-only collection";
        UnsupportedOperationException UOOE = new UnsupportedOperationException(msg);
        UnsupportedOperationException UOOE2 = UOOE;
        UOOE2.getClass();
        throw UOOE2;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        if (hasPrevious()) {
            {
                kotlin.collections.AbstractList itinerary = this.source;
                // The index drops before the read, so from index 2 previous returns element 1 and
                // leaves index at 1; a following next returns that same element.
                int i = this.index - 1;
                this.index = i;
                Object value = itinerary.get(this.index);
                return value;
            }
        } else {
            NoSuchElementException NSEE = new NoSuchElementException();
            NoSuchElementException NSEE2 = NSEE;
            NSEE2.getClass();
            throw NSEE2;
        }
    }

    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return this.index - 1;
    }

    public final void set(Object element) {
        String msg = "Operation is not supported for read-only collection";
        UnsupportedOperationException UOOE = new UnsupportedOperationException(msg);
        UnsupportedOperationException UOOE2 = UOOE;
        UOOE2.getClass();
        throw UOOE2;
    }
}
