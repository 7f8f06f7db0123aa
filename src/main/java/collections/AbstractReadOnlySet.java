/*
 * A generic read-only set base whose final size() returns the subclass's getSize().
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlySet<E> extends AbstractSet<E> implements Set<E>, KMappedMarker {

    public abstract int getSize();

    public final int size() {
        return getSize();
    }
}
