package lazy;

public final class ObserverDisposable implements U.K_2 {
    public final G.I_2.a_2 owner;

    public ObserverDisposable(G.I_2.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        // Disposal only sets the owner's d field to null.
        owner.d = null;
    }
}
