/*
 * A CancellationException that also carries an item index and an AnimationState, so a catcher can
 * read both from the exception.
 */
package lazy;

import java.util.concurrent.CancellationException;

public final class IndexedCancellationException extends CancellationException {
    public final int index;
    public final androidx.compose.animation.core.AnimationState reason;

    public IndexedCancellationException(int index, androidx.compose.animation.core.AnimationState reason) {
        this.index = index;
        this.reason = reason;
    }
}
