package app.coroutines;

import app.flight3.FollowedFlightsQuery;
import app.flight5.FlightViewMapper;
import app.model.FlightItem;
import app.ui.Timestamps;
import com.soywiz.klock.DateTime;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders followed flights by departure time, earliest first.
 */
public final class ByDepartureTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        FollowedFlightsQuery.Data.FollowedFlights.Result result = (FollowedFlightsQuery.Data.FollowedFlights.Result) (FlightItem) obj;
        FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight flightStatusFlight = result.flightStatusFlight;
        // Uses the time derived from live flight status when present, otherwise the scheduled
        // departure. Two flights may be compared on different sources.
        double flightStatusDurationMillis = flightStatusFlight != null ? FlightViewMapper.flightStatusDurationMillis(flightStatusFlight) : result.scheduledDepartureAt;
        DateTime timestamp = Timestamps.fromEpoch(flightStatusDurationMillis);
        FollowedFlightsQuery.Data.FollowedFlights.Result result2 = (FollowedFlightsQuery.Data.FollowedFlights.Result) (FlightItem) obj2;
        FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight flightStatusFlight2 = result2.flightStatusFlight;
        double flightStatusDurationMillis2 = flightStatusFlight2 != null ? FlightViewMapper.flightStatusDurationMillis(flightStatusFlight2) : result2.scheduledDepartureAt;
        // Both sides are wrapped in Timestamp, so Timestamp's ordering decides ties and order.
        return ComparisonsKt.compareValues(timestamp, Timestamps.fromEpoch(flightStatusDurationMillis2));
    }
}
