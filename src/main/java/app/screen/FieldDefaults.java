/*
 * Holds two static defaults: a static composition local whose default comes from
 * DefaultFactories.minimumSizeDefault, and a 48 by 48 size from DefaultFactories.dpSize, stored as
 * a long.
 */
package app.screen;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FieldDefaults {
   public static final ProvidableCompositionLocal defaultBrush = CompositionLocalKt.staticCompositionLocalOf(DefaultFactories.minimumSizeDefault);
   public static final long defaultIconSize;

   static {
      float size = 48;
      androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
      defaultIconSize = DefaultFactories.dpSize(size, size);
   }
}
