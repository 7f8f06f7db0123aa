/*
 * Shape factory producing a rectangle outline from the origin to the given size.
 */
package app.graphics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;

public final class RectangleShapeProvider implements ShapeFactory {
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // Width comes from the high 32 bits of size and height from the low 32, each read as float
        // bits.
        return new Outline.Rectangle(new Rect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }

    @Override
    public final String toString() {
        return "RectangleShape";
    }
}
