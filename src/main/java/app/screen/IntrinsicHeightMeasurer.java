/*
 * A callback that turns a density, constraints and a size into an int.
 */
package app.screen;

import androidx.compose.ui.unit.Density;

public interface IntrinsicHeightMeasurer {
   int measureIntrinsic(Density density, long constraints, int size);
}
