/*
 * Tile-mode codes Clamp and Repeat; isSame is plain integer equality between two codes.
 */
package app.graphics;

public abstract class TileMode {
    public static final TileModeCompanion companion = new TileModeCompanion(null);
    public static final int Clamp = 1;
    public static final int Repeat = 2;
    public static final boolean isSame(int v1, int v2) {
        return v1 == v2;
    }
}
