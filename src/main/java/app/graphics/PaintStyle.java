/*
 * Style code holder; AndroidPaint.setStyle maps every code except Stroke to fill.
 */
package app.graphics;

public abstract class PaintStyle {
    public static final PaintStyleCompanion companion = new PaintStyleCompanion(null);
    public static final int Stroke = 1;
}
