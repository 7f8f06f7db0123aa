/*
 * Adapts a platform Paint to integer-coded cap, join, style, filter and blend settings and to long
 * colors, converting each code to a platform value on write and each platform enum back to a code
 * on read. Shader, color filter, path effect and blend mode are also mirrored in public fields;
 * the blend mode copy lets setBlendMode skip a value equal to the current one.
 */
package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;

public final class AndroidPaint {
    public final Paint paint;
    /**
     * Last code passed to setBlendMode, starting at BlendModeConstants.Default; it matches the
     * Paint only while blend changes go through setBlendMode.
     */
    public int blendMode;
    public Shader shader;
    public androidx.compose.ui.graphics.ColorFilter colorFilter;
    public androidx.compose.ui.graphics.PathEffect pathEffect;

    public AndroidPaint(Paint paint) {
        this.paint = paint;

        BlendModeConstants.companion.getClass();
        blendMode = BlendModeConstants.Default;
    }

    public AndroidPaint() {
        this(new Paint(7));
    }

    // 0 stands for the butt cap
    public final int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        StrokeCapConstants.companion.getClass();
        // Only ROUND and SQUARE give nonzero codes; BUTT and null read as 0.
        return cap == null ? 0 : (cap != Paint.Cap.BUTT ? (cap != Paint.Cap.ROUND ? (cap != Paint.Cap.SQUARE ? 0 : StrokeCapConstants.Square) : StrokeCapConstants.Round) : 0);
    }

    public final void setStrokeCap(final int cap) {
        StrokeCapConstants.companion.getClass();
        // Codes other than Square and Round select BUTT, so after setStrokeCap(99) getStrokeCap
        // returns 0.
        final Paint.Cap capPaint = (StrokeCapConstants.isSame(cap, StrokeCapConstants.Square)) ? Paint.Cap.SQUARE
                : StrokeCapConstants.isSame(cap, StrokeCapConstants.Round) ? Paint.Cap.ROUND
                : StrokeCapConstants.isSame(cap, 0) ? Paint.Cap.BUTT
                : Paint.Cap.BUTT;

        paint.setStrokeCap(capPaint);
    }

    // 0 stands for the miter join
    public final int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        StrokeJoinConstants.companion.getClass();
        // Only BEVEL and ROUND give nonzero codes; MITER and null read as 0.
        return join == null ? 0 : (join != Paint.Join.MITER ? (join != Paint.Join.BEVEL ? (join != Paint.Join.ROUND ? 0 : StrokeJoinConstants.Round) : StrokeJoinConstants.Bevel) : 0);
    }

    public final void setStrokeJoin(final int join) {
        StrokeJoinConstants.companion.getClass();
        // Unrecognised codes fall back to MITER, the same as 0.
        final Paint.Join joinPaint = StrokeJoinConstants.isSame(join, 0)  ? Paint.Join.MITER
                : StrokeJoinConstants.isSame(join, StrokeJoinConstants.Bevel) ? Paint.Join.BEVEL
                : StrokeJoinConstants.isSame(join, StrokeJoinConstants.Round) ? Paint.Join.ROUND
                : Paint.Join.MITER;

        paint.setStrokeJoin(joinPaint);
    }

    public final void setStrokeWidth(final float width) {
        paint.setStrokeWidth(width);
    }

    public final void setStyle(final int style) {
        PaintStyle.companion.getClass();
        // Only PaintStyle.Stroke selects STROKE; every other code gives FILL, so FILL_AND_STROKE
        // is never set here.
        final Paint.Style styleStroke = (style == PaintStyle.Stroke) ? Paint.Style.STROKE
                : Paint.Style.FILL;

        paint.setStyle(styleStroke);
    }


    public final void setColor(final long color) {
        // Paint.setColor also takes the alpha of the packed ARGB int, so setAlpha must come after
        // setColor or its alpha is replaced.
        final int argbColor = ColorKt.toArgb(color);
        paint.setColor(argbColor);
    }

    public final void setAlpha(final float alpha) {
        // Scales 0..1 to 0..255 and rounds half to even: 0.5 gives 127.5, and rint returns 128.
        // Values outside 0..1 are not clamped here.
        final int alphaInt = (int) Math.rint(alpha * 255.0F);
        paint.setAlpha(alphaInt);
    }

    public final void setBlendMode(final int blendMode) {
        // An equal code returns early, so repeated calls do no native work.
        if (!BlendModeConstants.isSame(this.blendMode, blendMode)) {
            this.blendMode = blendMode;

            // From API 29 the helper applies the blend mode; older releases get the PorterDuff
            // mode from ColorKt.toPorterDuffMode as an xfermode.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.Companion.applyBlendMode(paint, blendMode);
            } else {
                final PorterDuff.Mode mode = ColorKt.toPorterDuffMode(blendMode);
                paint.setXfermode(new PorterDuffXfermode(mode));
            }
        }
    }

    public final int getFilterQuality() {
        FilterMode.companion.getClass();
        // The Paint stores filtering only as on or off, so a stored Medium or High reads back as
        // Low.
        return paint.isFilterBitmap() ? FilterMode.Low : 0;
    }

    public final void setFilterQuality(final int filterQuality) {
        FilterMode.companion.getClass();
        // Any nonzero quality turns bitmap filtering on; only 0 turns it off.
        final boolean filterBitmap = !FilterMode.isSame(filterQuality, 0);
        paint.setFilterBitmap(filterBitmap);
    }

    public final void setPathEffect(final androidx.compose.ui.graphics.PathEffect value) {
        // value must wrap a platform path effect or null, or the conversion throws ClassCastException. Null clears the
        // native effect.
        final PathEffect nativeEffect = (value != null) ? AndroidPathEffect_androidKt.asAndroidPathEffect(value) : null;
        paint.setPathEffect(nativeEffect);
        pathEffect = value;
    }

    public final void setShader(final Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public final void setColorFilter(final androidx.compose.ui.graphics.ColorFilter value) {
        colorFilter = value;
        // A null value passes null to the Paint, clearing its native filter; the field is assigned
        // before the conversion runs.
        ColorFilter nativeFilter = value != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(value) : null;
        paint.setColorFilter(nativeFilter);
    }
}
