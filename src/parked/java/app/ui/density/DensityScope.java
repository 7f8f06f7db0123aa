package app.ui.density;

import units.Density;

import units.Typed;

/**
 * Source of density, layout direction and maximum size for DensityDelegate.
 */
public interface DensityScope {
    Density getDensity();

    Typed getLayoutDirection();

    long getMaxSize();
}
