/*
 * A DisposableEffectResult that, on dispose, adds its key to owner.c of the given
 * LazySaveableStateHolder and does nothing else.
 */
package lazy;

public final class KeyRemovingDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final LazySaveableStateHolder owner;
    public final Object key;

    public KeyRemovingDisposable(LazySaveableStateHolder owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void dispose() {
        owner.c.add(key);
    }
}
