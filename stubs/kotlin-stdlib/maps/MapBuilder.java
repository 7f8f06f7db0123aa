// Stand-in for the Kotlin standard library's collections internals: MapBuilder (the map that buildMap fills), the one
// subclass of the first commit's collections.AbstractReadOnlyMap, which reads its size and builds its views.
package maps;

import java.util.Iterator;
import java.util.LinkedHashMap;

import collections.AbstractReadOnlyMap;

/**
 * Written: entries kept in insertion order, as MapBuilder keeps them; size is the entry count, kept up to date by
 * put and by removals through the views.
 */
public class MapBuilder extends AbstractReadOnlyMap {
    public int size;
    final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        size = entries.size();
        return previous;
    }

    /** Iterates one of the entries' views; a removal through it updates size. */
    <T> Iterator<T> iterate(Iterator<T> source) {
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public T next() {
                return source.next();
            }

            @Override
            public void remove() {
                source.remove();
                size = entries.size();
            }
        };
    }
}
