/*
 * A read-only collection base whose final size() just returns getSize(), which each concrete
 * subclass supplies.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyCollection extends AbstractCollection implements Collection, KMappedMarker {

    public abstract int getSize();

    public final int size() {
        return getSize();
    }
}
