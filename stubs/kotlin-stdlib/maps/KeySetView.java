// Stand-in for the Kotlin standard library's collections internals: MapBuilder's key set view (MapBuilderKeys).
package maps;

import java.util.AbstractSet;
import java.util.Iterator;

/** Written: a live view of the map's key set; removing through it removes from the map. */
public final class KeySetView extends AbstractSet<Object> {
    private final MapBuilder map;

    public KeySetView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.iterate((Iterator) map.entries.keySet().iterator());
    }

    @Override
    public int size() {
        return map.size;
    }
}
