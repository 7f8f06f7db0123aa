package app.coroutines;

import app.flight3.FlightFragment;
import app.notifications.ContentLambda;
import app.ui.TimeSource;
import app.ui.common.CommonUtils;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders flights by priority. Flights whose priority cannot be computed sort last.
 */
public final class ByRuleOrderComparator implements Comparator {
    public final TimeSource timeSource;

    public ByRuleOrderComparator(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FlightFragment.Data.Content.Result.Flight flight = (FlightFragment.Data.Content.Result.Flight) obj;
        Integer position = flight.position;
        FlightFragment.Data.Content.Result.Flight.TimeConfiguration timeConfiguration = flight.timeConfiguration;
        TimeSource source;
        // Every flight must have a timeConfiguration. If the position or either priority bound is
        // null, the result is null.
        Integer num = (Integer) CommonUtils.ifAllNonNull3(position, timeConfiguration.priorityStartsAt, timeConfiguration.priorityEndsAt, new ContentLambda(source = this.timeSource, 5));
        int i = Integer.MAX_VALUE;
        // Null becomes Integer.MAX_VALUE, so a flight with priority 2 sorts ahead of one with no
        // priority. A stable sort keeps the order of flights without priority.
        int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
        FlightFragment.Data.Content.Result.Flight flight2 = (FlightFragment.Data.Content.Result.Flight) obj2;
        Integer position2 = flight2.position;
        FlightFragment.Data.Content.Result.Flight.TimeConfiguration timeConfiguration2 = flight2.timeConfiguration;
        // Both sides use the same time source, so they are ranked against the same current time.
        Integer num2 = (Integer) CommonUtils.ifAllNonNull3(position2, timeConfiguration2.priorityStartsAt, timeConfiguration2.priorityEndsAt, new ContentLambda(source, 5));
        if (num2 != null) {
            i = num2.intValue();
        }
        return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(i));
    }
}
