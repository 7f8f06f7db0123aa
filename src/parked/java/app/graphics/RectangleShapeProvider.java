package app.graphics;

import app.unit.Density;
import app.unit.LayoutDirection;

/**
 * Every size maps to a rectangle outline. Layout direction and density are ignored.
 */
public final class RectangleShapeProvider implements ShapeFactory {
    @Override
    public final NextBestStep createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new NextBestStep.RectStep(com.lansano.otpublishers.headless.UI.UIProperty.n_2.z(size));
    }

    @Override
    public final String toString() {
        return "RectangleShape";
    }
}
