/*
 * Wraps a platform Bitmap and reports its Bitmap.Config as a BitmapConfig integer code, which
 * BitmapConfig.toString can turn back into a name.
 */
package app.graphics;

import android.graphics.Bitmap;

public final class AndroidBitmap implements ComposeImageBitmap {
    public final Bitmap bitmap;

    public AndroidBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getPixelFormat() {
        Bitmap.Config config = bitmap.getConfig();

        BitmapConfig.companion.getClass();
        // 0 stands for Argb8888, also used for ARGB_4444 and unknown configs
        int pf = 0;
        if (config == Bitmap.Config.ALPHA_8) {
            pf = BitmapConfig.Alpha8;
        } else if (config == Bitmap.Config.RGB_565) {
            pf = BitmapConfig.Rgb565;
        } else if (config == Bitmap.Config.ARGB_4444) {
            pf = 0;
        } else if (config == Bitmap.Config.RGBA_F16) {
            // RGBA_F16 gives F16 (3) and HARDWARE gives Gpu (4); ARGB_8888 and a null config match
            // no branch and keep 0.
            pf = BitmapConfig.F16;
        } else if (config == Bitmap.Config.HARDWARE) {
            pf = BitmapConfig.Gpu;
        }
        return pf;
    }
}
