// Stand-in for Compose foundation's lazy layout (internal, not public API): LazyLayoutBeyondBoundsInfo.
package lazy;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Compose's record of the item ranges a lazy layout keeps composed beyond its visible bounds, as
 * {@link VisibleIndexCollector} reaches it (written: Compose's {@code LazyLayoutBeyondBoundsInfo} is internal).
 * {@code a}, under the name the first commit gives it, holds the ranges; how they are added is not in the first commit.
 */
public final class BeyondBoundsInfo {
    public final MutableVector<Interval> a = new MutableVector<>(new Interval[16], 0);

    /** One range (Compose's {@code LazyLayoutBeyondBoundsInfo.Interval}): its first index {@code a}, its last {@code b}. */
    public static final class Interval {
        public final int a;
        public final int b;

        public Interval(int start, int end) {
            this.a = start;
            this.b = end;
        }
    }
}
