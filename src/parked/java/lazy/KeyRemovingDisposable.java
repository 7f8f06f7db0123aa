package lazy;

public final class KeyRemovingDisposable implements U.K_2 {
    public final G.g0_2 owner;
    public final Object key;

    public KeyRemovingDisposable(G.g0_2 owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void dispose() {
        // Disposal only adds the key to owner.c and removes nothing itself.
        owner.c.add(key);
    }
}
