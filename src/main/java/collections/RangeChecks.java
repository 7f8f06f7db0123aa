/*
 * A static check of an exclusive end index against a collection size.
 */
package collections;

public class RangeChecks {

    /**
     * Only the upper bound is tested: toIndex 5 with size 5 passes, toIndex 6 throws, and negative
     * values pass.
     */
    public static final void checkToIndex(int toIndex, int size) {
        int toIndex2 = toIndex;
        int size2 = size;
        if (toIndex2 > size2) {
            String msg = "toIndex (" + toIndex2 + ") is greater than size (" + size2 + ").";
            IndexOutOfBoundsException rv = new IndexOutOfBoundsException(msg);
            IndexOutOfBoundsException IOOBE = rv;
            IOOBE.getClass();
            throw IOOBE;
        }
    }
}
