// Stand-in for Compose ui-graphics: Shape, as Java can implement it.
package app.graphics;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's {@code Shape} as this package's Java implements it (written: {@code Shape.createOutline}'s JVM name is
 * mangled, so Java cannot override it): the outline of a shape of the given size, a {@code Size} packed as Compose
 * packs it (width in the high 32 bits, height in the low ones, each a float's bits).
 */
public interface ShapeFactory {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
