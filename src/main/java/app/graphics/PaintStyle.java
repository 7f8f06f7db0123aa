package app.graphics;

/**
 * Any style other than Stroke makes AndroidPaint fill.
 */
public abstract class PaintStyle {
    public static final FlagContinuation companion = new FlagContinuation(null);
    public static final int Stroke = 1;
}
