// Stand-in for Compose ui-graphics: BlendMode's values and comparison.
package app.graphics;

/**
 * The blend modes as AndroidPaint names them (written): the first commit's BlendConstants (its companion and
 * Default) with the comparison Compose's BlendMode value class has, on the raw values.
 */
public abstract class BlendModeConstants extends BlendConstants {
    public static boolean isSame(int v1, int v2) {
        return v1 == v2;
    }
}
