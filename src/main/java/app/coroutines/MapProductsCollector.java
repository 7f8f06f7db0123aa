/*
 * Suspend lambda that logs a trip summary for a list of placements and then maps each one to a
 * TripViewData. Like the other lambdas here, invoke creates a fresh instance holding the list and
 * runs it at once; it never suspends and returns the new list.
 */
package app.coroutines;

import app.analytics.TripAnalytics;
import app.model.Placement;
import app.notices.TripViewData;
import app.trip2.TripUtilsKt;
import com.soywiz.klock.DateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapProductsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public MapProductsCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapProductsCollector mapProductsCollector = new MapProductsCollector(2, continuation);
        mapProductsCollector.value = obj;
        return mapProductsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MapProductsCollector) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        // Logging runs before mapping, including for an empty list, which maps to an empty
        // ArrayList.
        TripAnalytics.INSTANCE.logTripSummary(list);
        Iterable<Placement> iterable = (Iterable) list;
        // The initial capacity is the list's size, or 10 if the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each element must be a Placement, or the loop throws ClassCastException.
        for (Placement placement : iterable) {
            String id = placement.getId();
            double minScore = placement.getMinScore();
            double maxScore = placement.getMaxScore();
            DateTime lastStopDistance = TripUtilsKt.getLastStopDistance(placement);
            // The third view field is the last stop's epoch milliseconds when getLastStopDistance
            // returns a DateTime; otherwise it falls back to maxScore. Example: maxScore 500 with
            // no last stop gives 500 in both the third and fourth slots.
            double maxScore2 = lastStopDistance != null ? lastStopDistance.getUnixMillis() : placement.getMaxScore();
            String title = placement.getTitle();
            String flagUrl = TripUtilsKt.getFlagUrl(placement);
            String tripName = TripUtilsKt.getTripName(placement);
            boolean needsDistanceCheck = TripUtilsKt.needsDistanceCheck(placement);
            String description = placement.getDescription();
            // The argument order is id, minScore, the derived value, the raw maxScore, then title,
            // flag, name, check flag, description and a trailing null.
            arrayList.add(new TripViewData(id, minScore, maxScore2, maxScore, title, flagUrl, tripName, needsDistanceCheck, description, null));
        }
        return arrayList;
    }
}
