/*
 * A Kotlin-mapped Map interface adding one method, snapshot, that returns an untyped Object.
 */
package collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMap extends Map, KMappedMarker {
    Object snapshot();
}
