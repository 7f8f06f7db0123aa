/*
 * Sorts flights so that those whose priority window contains a fixed moment come first, in order
 * of their priority position. Every other flight ranks as Integer.MAX_VALUE and so falls after
 * them. The moment is captured once, so one sort sees one consistent clock.
 */
package app.coroutines;

import app.flight3.FlightFragment;
import com.soywiz.klock.DateTimeTz;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByRuleOrderComparator implements Comparator {
    /**
     * The reference instant for every window check; it is never refreshed, so a comparator kept
     * over time still judges against this same moment.
     */
    public final DateTimeTz timeSource;

    public ByRuleOrderComparator(DateTimeTz timeSource) {
        this.timeSource = timeSource;
    }

    /** The event's priority position while now lies in its priority window (both ends inclusive), else null. */
    private Integer priority(Integer position, DateTimeTz startsAt, DateTimeTz endsAt) {
        // A missing position or a missing window bound means there is no active priority.
        if (position == null || startsAt == null || endsAt == null) return null;
        return timeSource.compareTo(startsAt) >= 0 && timeSource.compareTo(endsAt) <= 0 ? position : null;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FlightFragment.Data.Node.TripDetails.Flight flight = (FlightFragment.Data.Node.TripDetails.Flight) obj;
        Integer position = flight.getPriorityPosition();
        // getTimeConfiguration must return non-null for both flights, or the getter calls throw
        // NullPointerException.
        FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration timeConfiguration = flight.getTimeConfiguration();
        Integer num = priority(position, timeConfiguration.getPriorityStartsAt(), timeConfiguration.getPriorityEndsAt());
        int i = Integer.MAX_VALUE;
        // Example: position 2 with now inside its window yields 2, while a position-1 flight whose
        // window has ended yields Integer.MAX_VALUE, so the first sorts ahead; two unprioritized
        // flights tie.
        int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
        FlightFragment.Data.Node.TripDetails.Flight flight2 = (FlightFragment.Data.Node.TripDetails.Flight) obj2;
        Integer position2 = flight2.getPriorityPosition();
        FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration timeConfiguration2 = flight2.getTimeConfiguration();
        Integer num2 = priority(position2, timeConfiguration2.getPriorityStartsAt(), timeConfiguration2.getPriorityEndsAt());
        if (num2 != null) {
            i = num2.intValue();
        }
        return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(i));
    }
}
