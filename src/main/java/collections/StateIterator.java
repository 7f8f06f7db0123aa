/*
 * A base for lazily computed iterators: hasNext and next call the abstract computeNext only when
 * no value is pending, tracking progress in state and holding one produced value in nextValue
 * between the two calls.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class StateIterator implements Iterator, KMappedMarker {

    /**
     * 0 means nothing computed yet, 1 a value waits in nextValue, 2 iteration is over, and 3
     * computeNext is running or ended without settling.
     */
    public int state;
    public Object nextValue;

    /**
     * Must store nextValue and set state to 1, or set state to 2 when done; leaving it at 3 makes
     * the following hasNext throw.
     */
    public abstract void computeNext();

    public boolean hasNext() {
        int tmp = this.state;
        boolean rv;
        switch (tmp) {
            case 0:
                break;
            case 1:
                rv = true;
                return rv;
            case 2:
                rv = false;
                return rv;
            default:
                String msg = "hasNext called when the iterator is in the FAILED state.";
                IllegalArgumentException IAE = new IllegalArgumentException(msg);
                IllegalArgumentException IAE2 = IAE;
                IAE2.getClass();
                throw IAE2;
        }
        StateIterator stateIterator = this;
        // Marking 3 first means a computeNext that throws leaves the iterator failed, so later
        // hasNext calls throw IllegalArgumentException.
        stateIterator.state = 3;
        stateIterator.computeNext();
        rv = stateIterator.state == 1;
        return rv;
    }

    public Object next() {
        int tmp = this.state;
        // After a true hasNext, next hands back the cached value and resets state to 0 so the
        // following call computes afresh.
        if (tmp != 1) {
            if (tmp != 2) {
                // Called without hasNext, next computes on its own; a finished iterator or a
                // compute that does not reach 1 ends in NoSuchElementException.
                StateIterator stateIterator = this;
                stateIterator.state = 3;
                stateIterator.computeNext();
                if (stateIterator.state == 1) {
                    StateIterator stateIterator2 = this;
                    stateIterator2.state = 0;
                    return stateIterator2.nextValue;
                }
            }
            NoSuchElementException NSEE = new NoSuchElementException();
            NoSuchElementException NSEE2 = NSEE;
            NSEE2.getClass();
            throw NSEE2;
        } else {
            StateIterator stateIterator3 = this;
            stateIterator3.state = 0;
            return stateIterator3.nextValue;
        }
    }

    @Override
    public void remove() {
        String msg = "Operation is not supported for read-only collection";
        UnsupportedOperationException UOOE = new UnsupportedOperationException(msg);
        UnsupportedOperationException UOOE2 = UOOE;
        UOOE2.getClass();
        throw UOOE2;
    }
}
