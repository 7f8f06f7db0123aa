/*
 * A map base that treats itself as a maps.MapBuilder: each view accessor wraps this builder in a
 * new view object, and size comes straight from the builder's size field.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import markers.MapMarker;

/**
 * Every subclass must be a maps.MapBuilder; otherwise each view accessor throws ClassCastException.
 */
public abstract class AbstractReadOnlyMap extends AbstractMap implements Map, MapMarker {
    public final Set entrySet() {
        maps.MapBuilder map = (maps.MapBuilder) this;
        // Nothing is cached, so two calls return two distinct view objects over the same builder.
        maps.EntrySetView entrySet = new maps.EntrySetView(map);
        return entrySet;
    }

    public final Set keySet() {
        maps.MapBuilder map = (maps.MapBuilder) this;
        maps.KeySetView keySet = new maps.KeySetView(map);
        return keySet;
    }

    public final int size() {
        // The field is read directly; no entries are counted.
        return ((maps.MapBuilder) this).size;
    }

    public final Collection values() {
        maps.MapBuilder map = (maps.MapBuilder) this;
        maps.ValuesView values = new maps.ValuesView(map);
        return values;
    }
}
