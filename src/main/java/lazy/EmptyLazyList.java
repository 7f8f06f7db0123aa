/*
 * A do-nothing object for both Cancellable and ItemIndexLookup: cancel has no effect, getKey
 * always returns null and getIndex always returns -1. The two static fields are distinct objects.
 */
package lazy;

public final class EmptyLazyList implements Cancellable, ItemIndexLookup {
    public static final EmptyLazyList instance = new EmptyLazyList();
    public static final EmptyLazyList sentinel = new EmptyLazyList();

    @Override
    public void cancel() { }

    @Override
    public Object getKey(int i) {
        return null;
    }

    @Override
    public int getIndex(Object o) {
        return -1;
    }
}
