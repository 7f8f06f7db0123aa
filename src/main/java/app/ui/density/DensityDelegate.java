/*
 * Presents the Compose Density interface by reading density and font scale through its current
 * DensityScope on each call, so replacing the density field takes effect at once. setDrawScope
 * wraps a callback in a DrawBlockHolder, stores it as drawScope and returns it.
 */
package app.ui.density;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements Density {
    public DrawBlockHolder drawScope;
    public DensityScope density = DefaultDensity.INSTANCE;

    @Override // Density
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override // Density
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }

    public final DrawBlockHolder setDrawScope(Function1 actionCallback) {
        DrawBlockHolder drawBlockHolder = new DrawBlockHolder(actionCallback);
        this.drawScope = drawBlockHolder;
        return drawBlockHolder;
    }
}
