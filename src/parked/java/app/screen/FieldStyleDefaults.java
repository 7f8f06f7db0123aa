/*
 * Supplies a padding value and a colors function. The padding uses
 * CheckoutInfoViewModel.horizontalPadding in the first and third positions and 0 in the second and
 * fourth. colors gets a ConversationStore through composerImpl.l(Typed.localStore) and returns a
 * TravelerAdapter of six values from Typed.colorFor.
 */
package app.screen;

import T.k_2;

public abstract class FieldStyleDefaults {
   public static final E.u0_2 defaultPadding;

   static {
      float horizontal = CheckoutInfoViewModel.horizontalPadding;
      float vertical = 0;
      W0.f_2 dpCompanion = W0.g_2.b;
      defaultPadding = new E.u0_2(horizontal, vertical, horizontal, vertical, null);
   }

   public static TravelerAdapter colors(U.m_2 composer) {
      U.n_2 composerImpl = (U.n_2) composer;
      composerImpl.V(1326531516);
      U.n0_2 trace = U.q_2.a;
      ConversationStore store = (ConversationStore) composerImpl.l(Typed.localStore);
      // The colors are built once and cached on the store.
      TravelerAdapter colors = store.cachedColors;
      if (colors == null) {
         // The first three values are the e, h and k colors as given. The last three are the d, g
         // and j colors, each passed through m0.z_2.b with 0.38F.
         colors = new TravelerAdapter(Typed.colorFor(store, k_2.e), Typed.colorFor(store, k_2.h), Typed.colorFor(store, k_2.k),
               m0.z_2.b(Typed.colorFor(store, k_2.d), 0.38F), m0.z_2.b(Typed.colorFor(store, k_2.g), 0.38F),
               m0.z_2.b(Typed.colorFor(store, k_2.j), 0.38F), null);
         store.cachedColors = colors;
      }

      composerImpl.t(false);
      return colors;
   }
}
