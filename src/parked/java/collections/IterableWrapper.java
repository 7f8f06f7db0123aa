package collections;

import java.util.Iterator;

import sequences.ReadOnlyIterable;

public final class IterableWrapper implements ReadOnlyIterable {

    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        // Each call delegates, so iteration reflects the wrapped iterable's current contents.
        return iterable.iterator();
    }
}
