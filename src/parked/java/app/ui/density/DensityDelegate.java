package app.ui.density;

import units.Density;

import functions.ActionCallback;

public final class DensityDelegate implements Density {
    public DrawBlockHolder drawScope;
    /**
     * Defaults to DefaultDensity, so density and font scale read 1.0 until replaced.
     */
    public DensityScope density = DefaultDensity.INSTANCE;

    @Override // units.Density
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override // units.Density
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }

    /**
     * Each call replaces the previous holder; only the latest block is kept.
     */
    public final DrawBlockHolder setDrawScope(ActionCallback actionCallback) {
        DrawBlockHolder drawBlockHolder = new DrawBlockHolder(actionCallback);
        this.drawScope = drawBlockHolder;
        return drawBlockHolder;
    }
}
