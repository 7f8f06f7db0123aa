/*
 * Supplies a Compose Density, a layout direction, and a maximum size packed into a long.
 */
package app.ui.density;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getMaxSize();
}
