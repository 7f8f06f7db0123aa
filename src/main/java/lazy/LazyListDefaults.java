/*
 * Holds three scroll-related float constants and isItemVisible, which checks that an index lies
 * between the first and last visible index with both ends included; with first 2 and last 5, both
 * 2 and 5 count as visible but 6 does not.
 */
package lazy;

public abstract class LazyListDefaults {
    public static final float maxScrollSpeed;
    public static final float minScrollSpeed;
    public static final float scrollThreshold;

    static {
        androidx.compose.ui.unit.Dp.Companion unitCompanion = androidx.compose.ui.unit.Dp.Companion;
        maxScrollSpeed = 2500;
        minScrollSpeed = 1500;
        scrollThreshold = 50;
    }

    public static final boolean isItemVisible(LazyLayoutMeasureInfo info, int index) {
        int y = info.getFirstVisibleIndex();
        return index <= info.getLastVisibleIndex() && y <= index;
    }
}
