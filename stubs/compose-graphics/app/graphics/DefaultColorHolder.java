// Stand-in for Compose ui-graphics: the default colour that ColorDefaults reads.
package app.graphics;

/**
 * The colour holder that ColorDefaults reads (written): its companion
 * and DefaultColor, a colour packed as Compose packs an sRGB Color. The first commit does not show the colour; black
 * is a guess.
 */
public final class DefaultColorHolder {
    public static final Object companion = new Object();
    public static final long DefaultColor = 0xFF000000L << 32;

    private DefaultColorHolder() {
    }
}
