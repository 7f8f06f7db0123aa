/*
 * Filter-quality codes; AndroidPaint treats 0 as filtering off and reads any enabled filtering
 * back as Low.
 */
package app.graphics;

public abstract class FilterMode {
    public static final FilterModeCompanion companion = new FilterModeCompanion(null);
    public static final int Low = 1;
    public static final int Medium = 2;
    public static final int High = 3;
    public static final boolean isSame(int v1, int v2) {
        return v1 == v2;
    }
}
