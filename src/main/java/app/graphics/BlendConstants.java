/*
 * Blend code holder whose only constant is Default, equal to 1.
 */
package app.graphics;

public abstract class BlendConstants {
    public static final BlendConstantsCompanion companion = new BlendConstantsCompanion(null);
    public static final int Default = 1;
}
