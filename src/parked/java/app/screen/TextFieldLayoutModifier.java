/*
 * Measures the wrapped content with the incoming long and usually keeps the content's own size.
 * When attached and the defaultBrush local is true, width and height are raised to at least the
 * matching parts of FieldDefaults.defaultIconSize, converted through scope.g0. The chosen size and
 * the measured result go to MeasurePlacement.
 */
package app.screen;

import B0.k_2;
import B0.y_2;
import z0.m0_2;
import z0.V_2;
import z0.X_2;
import z0.Y_2;

public final class TextFieldLayoutModifier extends g0.o_2 implements k_2, y_2 {
   @Override
   public final X_2 measure_3p2s80s(Y_2 scope, V_2 wrapped, long padding) {
      long size = FieldDefaults.defaultIconSize;
      m0_2 p = wrapped.F(padding);
      boolean attached = E_3;
      boolean enforce = false;
      // The minimum size only applies while attached and when the local enables it.
      if (attached) {
         enforce = (Boolean) P4.f_2.L(this, FieldDefaults.defaultBrush);
      } else {
         enforce = false;
      }

      // For example, if p.a is 30 and scope.g0 gives 48 for the width part, the enforced width is
      // 48.
      int width;
      if (enforce) {
         width = Math.max(p.a, scope.g0(W0.k_2.b(size)));
      } else {
         width = p.a;
      }

      int height;
      if (enforce) {
         height = Math.max(p.b, scope.g0(W0.k_2.a(size)));
      } else {
         height = p.b;
      }

      return scope.a0(width, height, collections.M_2.a, new MeasurePlacement(width, height, p));
   }
}
