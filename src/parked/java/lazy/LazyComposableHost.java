package lazy;

import U.A0_2;
import U.D0_2;
import U.n0_2;

public abstract class LazyComposableHost {
    public static final void Content(c0.b_2 content, U.m_2 composer, int i) {
        U.n_2 composerImpl = (U.n_2) composer;
        composerImpl.W(674185128);
        // Skip when the content is unchanged and the composer may skip
        if ((((i & 0xe) == 0 ? (composerImpl.i(content) ? 4 : 2) | i : i) & 0xb) == 2 && composerImpl.B()) {
            composerImpl.O();
        } else {
            n0_2 defaultLocal = U.q_2.a;
            Object[] os = new Object[1];
            A0_2 registryLocal = d0.o_2.a;
            // The registry read from the composition goes both to the holder factory and to A.S_2.
            d0.m_2 registry = (d0.m_2) composerImpl.l(registryLocal);
            os[0] = registry;
            G.g0_2.d.getClass();
            G.f0_2 holderFactory = new G.f0_2(registry);
            A5.B_2 autoSaver = d0.q_2.a;
            G.g0_2 holder = (G.g0_2) com.lansano.otpublishers.headless.UI.extensions.a_2.B(os, new A5.B_2(G.e0_2.a, 25, holderFactory),
                    null, new A.S_2(registry, 14), composerImpl, 4);
            U.v_2.a(registryLocal.b(holder), B7.e_2.L(composerImpl, 1863926504, new B.U_2(holder, 5, content)), composerImpl, 56);
        }
        D0_2 scope = composerImpl.v();
        if (scope != null) {
            // The scope can be null, and when it isn't, it receives a G.i0_2 with the same content
            // and flags.
            scope.d = new G.i0_2(content, i, 0);
        }
    }
}
