/*
 * Sets flingSpec at class initialization from z.n_2.c, given 0.0F, 400.0F, a W0.n_2 wrapping the
 * long from W5.a_2.g(1, 1), and 1, and takes flingDecay from G.u_2.b.
 */
package lazy;

import z.Q0_2;

public abstract class LazyAnimations {
    public static final z.f0_2 flingSpec;
    public static final G.u_2 flingDecay;

    static {
        W0.m_2 offsetCompanion = W0.n_2.b;
        l0.f_2 converter = Q0_2.a;
        long threshold = W5.a_2.g(1, 1);
        flingSpec = z.n_2.c(0.0F, 400.0F, new W0.n_2(threshold), 1);
        flingDecay = G.u_2.b;
    }
}
