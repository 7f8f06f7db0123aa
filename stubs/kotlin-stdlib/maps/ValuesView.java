// Stand-in for the Kotlin standard library's collections internals: MapBuilder's values view (MapBuilderValues).
package maps;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Written: a live view of the map's values; removing through it removes from the map. */
public final class ValuesView extends AbstractCollection<Object> {
    private final MapBuilder map;

    public ValuesView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.iterate((Iterator) map.entries.values().iterator());
    }

    @Override
    public int size() {
        return map.size;
    }
}
