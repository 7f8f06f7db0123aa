// Stand-in for the Kotlin standard library's marker of a mutable map seen from Java (kotlin.jvm.internal.markers.KMutableMap),
// under the first commit's name.
package markers;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MapMarker extends KMutableMap {
}
