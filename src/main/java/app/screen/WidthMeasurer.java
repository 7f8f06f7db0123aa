/*
 * A callback that computes an int from a density, constraints, a size and a layout direction.
 */
package app.screen;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface WidthMeasurer {
   int measure(Density density, long constraints, int size, LayoutDirection layoutDirection);
}
