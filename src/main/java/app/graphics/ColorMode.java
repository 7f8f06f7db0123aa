/*
 * Integer access-mode codes; ReadWrite is its own code 4, not ReadOnly combined with WriteOnly.
 */
package app.graphics;

public abstract class ColorMode {
    public static final ColorModeCompanion companion = new ColorModeCompanion(null);
    public static final int ReadOnly = 1;
    public static final int WriteOnly = 2;
    public static final int ReadWrite = 4;
}
