package app.graphics;

/**
 * Holds DefaultColorHolder.DefaultColor, which is read once when this class loads.
 */
public abstract class ColorDefaults {
    public static final long defaultValue;

    static {
        DefaultColorHolder.companion.getClass();
        defaultValue = DefaultColorHolder.DefaultColor;
    }
}
