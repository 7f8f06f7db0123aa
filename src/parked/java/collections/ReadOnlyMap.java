package collections;

import java.util.Map;

import markers.MappedMarker;

public interface ReadOnlyMap extends Map, MappedMarker {
    /**
     * Map plus a snapshot accessor that returns an untyped Object.
     */
    Object snapshot();
}
