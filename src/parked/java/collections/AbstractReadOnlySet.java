package collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

public abstract class AbstractReadOnlySet extends AbstractSet implements Set, SetMarker {

    public abstract int getSize();

    /**
     * size() always forwards to getSize(); subclasses supply only that.
     */
    public final int size() {
        return getSize();
    }
}
