/*
 * Adapts an Iterable into a Kotlin Sequence by asking the wrapped iterable for a new iterator on
 * each iterator() call.
 */
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {

    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return iterable.iterator();
    }
}
