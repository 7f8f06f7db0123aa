package lazy;

public interface KeyedItem {
    tb.k_2 getKey();

    /**
     * Every item that doesn't override this shares the type G.u_2.c.
     */
    default tb.k_2 getType() {
        return G.u_2.c;
    }
}
