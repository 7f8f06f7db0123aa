/*
 * On dispose, sets the owning CachedItemContent's d field to null and does nothing else.
 */
package lazy;

public final class ObserverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final CachedItemContent owner;

    public ObserverDisposable(CachedItemContent owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        owner.d = null;
    }
}
