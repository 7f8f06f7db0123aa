// Stand-in for Compose ui-graphics: StrokeCap's values.
package app.graphics;

/**
 * Compose's StrokeCap values as AndroidPaint reads them (written): Butt 0, Round 1, Square 2.
 */
public abstract class StrokeCapConstants {
    public static final Object companion = new Object();
    public static final int Round = 1;
    public static final int Square = 2;

    public static boolean isSame(int v1, int v2) {
        return v1 == v2;
    }
}
