// Stand-in for Compose ui-graphics: StrokeJoin's values.
package app.graphics;

/**
 * Compose's StrokeJoin values as AndroidPaint reads them (written): Miter 0, Round 1, Bevel 2.
 */
public abstract class StrokeJoinConstants {
    public static final Object companion = new Object();
    public static final int Round = 1;
    public static final int Bevel = 2;

    public static boolean isSame(int v1, int v2) {
        return v1 == v2;
    }
}
