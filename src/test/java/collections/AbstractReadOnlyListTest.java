/*
 * An anonymous two-element subclass, holding "a" at 0 and "b" elsewhere, is checked against both
 * remove overloads.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/** A read-only list refuses removal, by index or by element, and keeps its elements. */
public class AbstractReadOnlyListTest {
    @Test
    public void removeIsRefusedAndTheElementsStay() {
        AbstractReadOnlyList list = new AbstractReadOnlyList() {
            public int getSize() { return 2; }
            public Object getAt(int position) { return position == 0 ? "a" : "b"; }
            public Object get(int index) { return getAt(index); }
        };
        // `remove(0)` picks the index overload and `remove("a")` picks the element overload, and
        // both must throw.
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.remove("a"));
        // The lists compare size and elements in order, so both elements remain.
        assertEquals(Arrays.asList("a", "b"), list);
    }
}
