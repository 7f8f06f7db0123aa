/*
 * Serves preview flight, route and airport data by switching LoadingState values in two
 * MutableStateFlows, whose wrapper flows are cast to Flow of Result. Each refresh or fetch moves
 * its flow to LOADING, suspends two seconds, then moves it to DATA; both flows start at
 * previewState, which is ERROR by default. state is driven by refreshAll and refresh, and
 * dataState by fetchFlightStatus and refreshRoute.
 */
package app.flights

import app.flight5.ContentStyle
import app.flight5.FlightState
import app.flight5.FlightViewData
import app.notices.ConsentPolicy
import app.notices.CaltaRixAirportSections
import app.notices.CaltaRixAirportViewData
import app.result.Result
import app.ui.Conversions
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.seconds

class FlightRepository(previewState: LoadingState = LoadingState.ERROR) : ConsentPolicy {
    private val state = MutableStateFlow(previewState)

    /**
     * Five dates from yesterday to three days ahead, fixed once at construction; buildFlightsFor
     * relies on index 1 being today and index 2 being tomorrow.
     */
    val presets = DateTimeTz.nowLocal().let { now ->
        listOf(
            (now + (-1.days)).local.date,
            now.local.date,
            (now + 1.days).local.date,
            (now + 2.days).local.date,
            (now + 3.days).local.date,
        )
    }

    // Prefers a date on the current day, then the first date after today, else the first date.
    override fun selectClosestDate(dates: List<*>): Conversions {
        dates as List<Date>
        val today = DateTimeTz.nowLocal().local.date
        // Today is matched by day of year and year together. Example: with [yesterday, tomorrow]
        // the first later date, tomorrow, wins; with only [yesterday] the fallback picks it; an
        // empty list makes first() throw.
        val value = dates.find { it.dateTimeDayStart.dayOfYear == today.dateTimeDayStart.dayOfYear && it.year == today.year }
            ?: dates.firstOrNull { it > today } ?: dates.first()
        return Conversions(value)
    }

    /**
     * Kept apart from state, so status and route lookups load independently of the flight list and
     * nearby airports, while still sharing this one flow with each other.
     */
    private val dataState = MutableStateFlow(previewState)

    override fun observeFlights(): Flow<Result<List<FlightViewData>>> {
        val flow = StateResultFlow(state, this) as Flow<Result<List<FlightViewData>>>
        return flow
    }

    override suspend fun refreshAll() {
        // A StateFlow skips a value equal to its current one, so passing through LOADING is what
        // lets the later DATA reach collectors again.
        state.emit(LoadingState.LOADING)
        delay(2.seconds)
        state.emit(LoadingState.DATA)
    }

    override fun observeFlightStatus(date: Date, flightDesignator: String): Flow<Result<List<FlightViewData>>> {
        val flow = FlightStateFlow(dataState, this, date.encoded) as Flow<Result<List<FlightViewData>>>
        return flow
    }

    override suspend fun fetchFlightStatus(flightDesignator: String, date: Date) {
        dataState.emit(LoadingState.LOADING)
        delay(2.seconds)
        this.dataState.emit(LoadingState.DATA)
    }

    override fun observeNearbyFlights(): Flow<Result<List<CaltaRixAirportViewData>>> {
        return LoadStateFlow(state, this) as Flow<Result<List<CaltaRixAirportViewData>>>
    }

    override suspend fun refresh() {
        state.emit(LoadingState.LOADING)
        delay(2.seconds)
        state.emit(LoadingState.DATA)
    }

    fun buildAirportOptions(prefix: String, selectable: Boolean): List<CaltaRixAirportViewData> {
        // When selectable is true, each airport nests sections built with false, whose airports
        // carry null, so the recursion with buildSearchOptions stops after one level.
        val options = listOf(
            CaltaRixAirportViewData("$prefix-YUL", "Montréal, Canada", "YUL - YUL – Aéroport international Pierre-Elliott-Trudeau de Montréal", "YUL", if (selectable) { buildSearchOptions(false) } else { null }),
            CaltaRixAirportViewData("$prefix-YOW", "Ottawa, Canada", "YOW – Aéroport international Macdonald-Cart", "YOW", if (selectable) { buildSearchOptions(false) } else { null }),
            CaltaRixAirportViewData("$prefix-YQB", "Québec, Canada", "YQB – Aéroport international Jean Lessage", "YQB", if (selectable) { buildSearchOptions(false) } else { null }),
        )
        return options
    }

    fun buildSearchOptions(selectable: Boolean): CaltaRixAirportSections {
        // Ids take the form NEAR-YUL or ALL-YUL; buildSearchOptions(true) yields two lists of
        // three airports, each holding six unselectable ones.
        val sections = CaltaRixAirportSections(buildAirportOptions("NEAR", selectable), buildAirportOptions("ALL", selectable))
        return sections
    }

    override fun fetchRouteFlights(date: Date, departureCode: String, arrivalCode: String): Flow<Result<List<FlightViewData>>> {
        val chunked = ChunkedFlow(dataState, this, date.encoded) as Flow<Result<List<FlightViewData>>>
        return chunked
    }

    override suspend fun refreshRoute(departureCode: String, arrivalCode: String, date: Date) {
        dataState.emit(LoadingState.LOADING)
        delay(2.seconds)
        dataState.emit(LoadingState.DATA)
    }

    companion object {
        fun buildFlightsFor(repository: FlightRepository, date: Date): List<FlightViewData> {
            val presets = repository.presets

            return when {
                // Today gets two sample flights, tomorrow one, and every other date none.
                date == presets[1] -> listOf(buildSampleFlight(), buildSampleFlight())
                date == presets[2] -> listOf(buildSampleFlight())
                else -> emptyList()
            }
        }

        fun buildSampleFlight(): FlightViewData {
            return FlightViewData(
                FlightViewData.ArrivalDepartureData("YUL", "Toronto", DateTime.now(), DateTime.now(), ContentStyle.DEFAULT, null, null),
                FlightViewData.ArrivalDepartureData("YUL", "Montreal", DateTime.now(), DateTime.now(), ContentStyle.DEFAULT, null, null),
                null,
                TimeSpan(7.2E6),
                "TS450",
                false,
                "TS",
                "Air Jaldedor",
                ContentStyle.DEFAULT,
                null,
                DateTimeTz.nowLocal(),
                null,
                FlightState.SCHEDULED,
                null,
            )
        }
    }
}
