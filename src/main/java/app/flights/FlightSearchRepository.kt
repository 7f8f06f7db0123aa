/*
 * Implements ConsentSink with fixed responses. observeTrip returns a one-value flow holding a
 * success result, and the refresh and observe calls return Unit without touching any state.
 */
package app.flights

import app.models.types.TripInput
import app.models.types.NoticesInput
import app.notices.ConsentSink
import app.notices.TripDetailsViewData
import app.result.Result
import app.text3.ResultFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Serves sample trip details; the other operations do nothing.
internal class FlightSearchRepository : ConsentSink {

    override fun observeTrip(
        tripId: String
    ): Flow<@JvmSuppressWildcards Result<TripDetailsViewData>> {

        // tripId is not used here. The trip comes from SampleTrip in Random sample mode, and the
        // timeline map is empty.
        val data = TripDetailsViewData(
            trip = SampleTripSource(SampleTrip.initTripSampleMode(sampleMode = SampleMode.Random)),
            timelineItems = emptyMap()
        )

        return flowOf<Result<TripDetailsViewData>>(
            value = ResultFactory.toSuccess(data = data)
        )
    }

    override suspend fun refreshTripCache(
        tripId: String,
        option: TripInput,
        list: NoticesInput
    ): Unit = Unit

    override suspend fun observeTripExtendedData(
        tripId: String
    ): Unit = Unit

    override suspend fun refreshTripExtendedData(
        tripId: String
    ): Unit = Unit
}
