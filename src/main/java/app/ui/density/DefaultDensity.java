/*
 * Singleton DensityScope of fixed settings and the starting scope of DensityDelegate: density and
 * font scale are both 1.0, the layout is left-to-right, and the maximum size is unspecified. Every
 * getter returns the same static values.
 */
package app.ui.density;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensity implements DensityScope {
    public static final DefaultDensity INSTANCE = new DefaultDensity();
    public static final LayoutDirection layoutDirection;
    /**
     * At density 1.0 one dp equals one pixel, so 16 dp converts to 16 px.
     */
    public static final Density density = DensityKt.Density(1.0f, 1.0f);
    public static final long size;

    static {
        // The unspecified size (both sides NaN), as Compose's Size.Unspecified.
        size = SizeKt.Size(Float.NaN, Float.NaN);
        layoutDirection = LayoutDirection.Ltr;
    }

    @Override // app.ui.density.DensityScope
    public final Density getDensity() {
        return density;
    }

    @Override // app.ui.density.DensityScope
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override // app.ui.density.DensityScope
    public final long getMaxSize() {
        return size;
    }
}
