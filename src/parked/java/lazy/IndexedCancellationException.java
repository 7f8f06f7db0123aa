package lazy;

import java.util.concurrent.CancellationException;

/**
 * A cancellation that carries the item index and a reason value.
 */
public final class IndexedCancellationException extends CancellationException {
    public final int index;
    public final z.o_2 reason;

    public IndexedCancellationException(int index, z.o_2 reason) {
        this.index = index;
        this.reason = reason;
    }
}
