/*
 * On dispose, calls release on the item as many times as its count was when the loop began; a
 * count of 3 gives three calls, which bring it to zero, remove it from its owner and release its
 * recorded parent.
 */
package lazy;

public final class RetainedItemDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final RetainableItem item;

    public RetainedItemDisposable(RetainableItem item) {
        this.item = item;
    }

    @Override
    public final void dispose() {
        RetainableItem item = this.item;
        int h = item.refCount.getIntValue();
        for (int i = 0; i < h; i++) {
            item.release();
        }
    }
}
