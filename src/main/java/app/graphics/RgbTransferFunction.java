/*
 * Applies one of a platform RGB color space's transfer functions to a value, choosing it by mode
 * at each call.
 */
package app.graphics;

import android.graphics.ColorSpace;
import app.colorspace.TransferFunction;

public final class RgbTransferFunction implements TransferFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int mode) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    // Mode 0 applies the opto-electronic transfer function, any other mode the electro-optical one
    @Override
    public final double transform(double value) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException unless colorSpace is a ColorSpace.Rgb, in
                // either branch.
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
