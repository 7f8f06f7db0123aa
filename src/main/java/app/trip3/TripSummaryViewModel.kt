package app.trip3

import app.components2.TripInfoData
import app.datetime.DateTimeProvider
import datetime.format.Formatter
import app.flow3.shared
import app.home.tiles.NavigationData
import app.home.tiles.TripSummaryContract
import app.i18n.I18n
import app.model.Placement
import app.trip4.TripInfoViewModel
import app.ui.Amount
import app.ui.Timestamp
import app.ui.of
import app.strings.StringKey
import app.ui3.formatDuration
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import app.assistance.AssistanceAdapter2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.result.Result
import app.result2.unwrapValue
import kotlin.coroutines.EmptyCoroutineContext

class TripSummaryViewModel(
    i18N: I18n,
    navigationData: NavigationData,
    tripStateData: Flow<Result<Placement?>>,
    formatter: Formatter,
    dateTimeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), TripSummaryContract {
    /**
     * Created once for the class. Its scope belongs to no view model, so nothing here cancels it.
     */
    companion object {
        val uiScope =
            UpToDateViewModel(/* coroutineScope = */ CoroutineScope(EmptyCoroutineContext))
    }

    /**
     * Shared so that header and timestampFlow both map from one upstream collection of the trip
     * state.
     */
    private val sharedState = tripStateData.mapNotNull { it.unwrapValue() as Placement? }.shared(coroutineScope)
    /**
     * The navigation data fills the header until dataFlow emits. It drops the end timestamp once
     * the trip has started. The end timestamp from the flow is set only when needsDistanceCheck
     * holds, and falls back to maxScore when there is no last-stop distance.
     */
    override val header =
        TripInfoViewModel(
            i18N = i18N,
            initialState = navigationData.tripInfo?.let { info: NavigationData.TripInfo ->
                TripInfoData(
                    topImageUrl = info.topImageUrl,
                    flagImageUrl = info.flagImageUrl,
                    destinationName = info.destinationName,
                    startsAt = Timestamp(info.distance),
                    endsAt = info.timestamp.takeUnless { info.hasStarted },
                    bookingNumber = info.bookingNumber
                )
            },
            trip = TripInfoFlow(sharedState),
            formatter = formatter,
            coroutineScope = coroutineScope
        )

    /**
     * Recomputed only when the shared state emits, not on a timer, so the shown age can lag until
     * the next trip update.
     */
    internal val timestampFlow: Flow<Amount> = DistanceFlow(sharedState, dateTimeProvider)

    /**
     * A single space is shown until the first duration arrives.
     */
    override val titleText: VMDTextViewModelImpl =
        // The first commit's compiled form of this text's setup: AssistanceAdapter2 kind 12 (UpToDateFlow, PresenceFlow).
        VMDComponents.Text.withContent(" ", coroutineScope).apply { AssistanceAdapter2(this@TripSummaryViewModel, tripStateData, i18N, 12)(this) }

    override val refreshInfoText: VMDTextViewModelImpl =
        text(i18N.get(key = StringKey.TRIP_REFRESH_ACTION_INFO)) {
            bindIsHidden(StatusFlow(tripStateData))
        }

    /** The header's trip data (its collector is [TripInfoMapper]). */
    class TripInfoFlow(private val upstream: Flow<Placement>) : Flow<TripInfoData> {
        override suspend fun collect(collector: FlowCollector<TripInfoData>) = upstream.collect(TripInfoMapper(collector))
    }

    /** The trip's age (its collector is [DistanceMapper]). */
    class DistanceFlow(private val upstream: Flow<Placement>, private val dateTimeProvider: DateTimeProvider) : Flow<Amount> {
        override suspend fun collect(collector: FlowCollector<Amount>) = upstream.collect(DistanceMapper(collector, dateTimeProvider))
    }

    /** The refresh info's hidden state (its collector is [StatusCollector]). */
    class StatusFlow(private val upstream: Flow<Result<Placement?>>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(StatusCollector(collector))
    }

    /** The up-to-date text of the trip's age (kind 12's text flow; its collector is [UpToDateMapper]). */
    class UpToDateFlow(private val upstream: Flow<Amount>, private val i18N: I18n) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(UpToDateMapper(collector, i18N))
    }

    /** Hidden while the trip is not there (kind 12's hidden flow; its collector is [PresenceCollector]). */
    class PresenceFlow(private val upstream: Flow<*>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(PresenceCollector(collector))
    }
}

/** The first commit's collector of the summary's up-to-date text (its emit's resume state is [StayEmitContinuation]). */
class UpToDateMapper(private val downstream: FlowCollector<String>, private val i18N: I18n) : FlowCollector<Amount> {
    // The first commit's lines of the text's map, as they were.
    override suspend fun emit(value: Amount) = value.let { duration: Amount ->
            // The threshold is compared on raw values. For example, a duration of 11 shows the
            // updated-since text, while 10 or less shows up to date.
            downstream.emit(
                // Older than the threshold: show how long ago it was updated
                if (duration.value > Amount.of(10).value)
                    i18N.format(
                        StringKey.TRIP_UPDATED_SINCE,
                        Pair(
                            first = "span",
                            second = duration.formatDuration(i18N = i18N)
                        )
                    )
                else
                    i18N.get(key = StringKey.TRIP_UP_TO_DATE)
            )
    }
}

/** The first commit's collector of the summary's hidden state (its emit's resume state is [ReturnFlightEmitContinuation]). */
class PresenceCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    // Hidden while the unwrapped trip is null.
    override suspend fun emit(value: Any?) = downstream.emit((value as Result<*>).unwrapValue() == null)
}

/** The first commit's collector of the header's trip data (its emit's resume state is [TripDetailsEmitContinuation]). */
class TripInfoMapper(private val downstream: FlowCollector<TripInfoData>) : FlowCollector<Placement> {
    // The flag, trip name and last stop wait for app/trip2/TripUtils (as the trips list's app/flow3/TripFlows does):
    // the trip's end shows. (The first commit's map reads them through TripUtils, which does not yet name this trip.)
    override suspend fun emit(value: Placement) = value.let { info: Placement ->
                downstream.emit(TripInfoData(
                    topImageUrl = info.title,
                    flagImageUrl = null,
                    destinationName = null,
                    startsAt = Timestamp(info.minScore),
                    endsAt = Timestamp(info.maxScore),
                    bookingNumber = info.description
                ))
    }
}

/** The first commit's collector of the trip's age (its emit's resume state is [FlightEmitContinuation]). */
class DistanceMapper(private val downstream: FlowCollector<Amount>, private val dateTimeProvider: DateTimeProvider) : FlowCollector<Placement> {
    override suspend fun emit(value: Placement) = value.let { placement: Placement ->
            downstream.emit(Amount(
                (dateTimeProvider.now().utc - placement.startAction.utc).milliseconds
            ))
    }
}

/** The first commit's collector of the refresh info's hidden state (its emit's resume state is [StatusEmitContinuation]). */
class StatusCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Result<Placement?>> {
    override suspend fun emit(value: Result<Placement?>) = PresenceCollector(downstream).emit(value)
}
