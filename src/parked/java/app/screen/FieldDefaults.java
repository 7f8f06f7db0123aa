package app.screen;

import U.q1_2;
import U5.m1_2;

public abstract class FieldDefaults {
   public static final q1_2 defaultBrush = new q1_2(DefaultFactories.minimumSizeDefault);
   public static final long defaultIconSize;

   static {
      float size = 48;
      W0.f_2 dpCompanion = W0.g_2.b;
      // Both dimensions are 48; TextFieldLayoutModifier reads this value as its minimum size.
      defaultIconSize = m1_2.e(size, size);
   }
}
