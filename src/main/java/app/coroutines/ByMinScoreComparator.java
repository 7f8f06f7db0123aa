/*
 * Orders placements by the value Timestamps.fromEpoch derives from each minimum score, compared
 * with compareValues, so a null result sorts first.
 */
package app.coroutines;

import app.model.Placement;
import app.ui.Timestamps;
import com.soywiz.klock.DateTime;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByMinScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Timestamps.fromEpoch(((Placement) obj).getMinScore()), Timestamps.fromEpoch(((Placement) obj2).getMinScore()));
    }
}
