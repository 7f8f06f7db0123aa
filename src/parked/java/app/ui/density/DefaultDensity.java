package app.ui.density;

import units.Density;
import units.DensityImpl;

import units.Typed;

/**
 * Fallback scope: unit density and font scale, left-to-right layout, and the SizeHolder size.
 */
public final class DefaultDensity implements DensityScope {
    public static final DefaultDensity INSTANCE = new DefaultDensity();
    public static final Typed layoutDirection;
    public static final DensityImpl density = new DensityImpl(1.0f, 1.0f);
    public static final long size;

    static {
        // SizeHolder is touched before SIZE is read into size.
        geometry.SizeHolder.INSTANCE.getClass();
        size = geometry.SizeHolder.SIZE;
        layoutDirection = Typed.Ltr;
    }

    @Override // app.ui.density.DensityScope
    public final Density getDensity() {
        return density;
    }

    @Override // app.ui.density.DensityScope
    public final Typed getLayoutDirection() {
        return layoutDirection;
    }

    @Override // app.ui.density.DensityScope
    public final long getMaxSize() {
        return size;
    }
}
