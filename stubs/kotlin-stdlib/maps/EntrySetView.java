// Stand-in for the Kotlin standard library's collections internals: MapBuilder's entry set view (MapBuilderEntries).
package maps;

import java.util.AbstractSet;
import java.util.Iterator;

/** Written: a live view of the map's entry set; removing through it removes from the map. */
public final class EntrySetView extends AbstractSet<Object> {
    private final MapBuilder map;

    public EntrySetView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.iterate((Iterator) map.entries.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size;
    }
}
