package app.graphics;

/**
 * Holds EmitContinuation.DefaultColor, which is read once when this class loads.
 */
public abstract class ColorDefaults {
    public static final long defaultValue;

    static {
        EmitContinuation.companion.getClass();
        defaultValue = EmitContinuation.DefaultColor;
    }
}
