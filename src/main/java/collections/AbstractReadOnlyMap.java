package collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import markers.MapMarker;

/**
 * Every subclass must be a maps.BaseMap; otherwise each view accessor throws ClassCastException.
 */
public abstract class AbstractReadOnlyMap extends AbstractMap implements Map, MapMarker {
    /**
     * Each call builds a new view object over the same map.
     */
    public final Set entrySet() {
        maps.BaseMap map = (maps.BaseMap) this;
        maps.EntrySetView entrySet = new maps.EntrySetView(map);
        return entrySet;
    }

    public final Set keySet() {
        maps.BaseMap map = (maps.BaseMap) this;
        maps.KeySetView keySet = new maps.KeySetView(map);
        return keySet;
    }

    public final int size() {
        return ((maps.BaseMap) this).size;
    }

    public final Collection values() {
        maps.BaseMap map = (maps.BaseMap) this;
        maps.ValuesView values = new maps.ValuesView(map);
        return values;
    }
}
