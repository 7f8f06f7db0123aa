package app.flight.adapter

import api.adapters.InstantTzAdapter
import api.adapters.UtcDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.models.types.Destination
import app.models.types.FlightStatus
import app.models.types.NextStepKind
import flight.BookingQuery.Data.Trip.Booking.CheckinFlightValues
import flight.BookingQuery.Data.Trip.Booking.FlightData
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.Link
import flight.BookingQuery.Data.Trip.Booking.StepValues
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule

/** One selected field: its response name, its adapter and how to take it from the value. */
class Field<T>(val name: String, val adapter: Adapter<*>, val get: (T) -> Any?)

/** The fields read from one object; a required field that is absent fails through missingField. */
class Read(private val reader: JsonReader, private val values: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST") fun <V> req(name: String): V = (values[name] ?: missingField(reader, name)) as V
    @Suppress("UNCHECKED_CAST") fun <V> opt(name: String): V? = values[name] as V?
}

/** An object's adapter driven by its field list, reading the fields in any order and writing them in list order. */
abstract class FieldsAdapter<T>(vararg val fields: Field<T>) : Adapter<T> {
    private val names = fields.map { it.name }
    abstract fun Read.build(): T
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val values = HashMap<String, Any?>()
        while (true) {
            val i = reader.selectName(names)
            if (i < 0) break
            values[names[i]] = fields[i].adapter.fromJson(reader, customScalarAdapters)
        }
        return Read(reader, values).build()
    }
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = fields.forEach {
        writer.name(it.name)
        (it.adapter as Adapter<Any?>).toJson(writer, customScalarAdapters, it.get(value))
    }
}

/** A schema enum by its raw value; a value this build does not know reads as UNKNOWN__. */
inline fun <reified E : Enum<E>> enumAdapter() = object : Adapter<E> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E = reader.nextString()!!.let { raw -> enumValues<E>().firstOrNull { it.name == raw } ?: enumValueOf("UNKNOWN__") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: E) { writer.value(value.name) }
}

private val nullableInstant = InstantTzAdapter.nullable()
private val strings = StringAdapter.list().nullable()

object TimelineLinkAdapter : FieldsAdapter<Link>(Field("url", NullableStringAdapter) { it.url }, Field("isEligible", NullableBooleanAdapter) { it.isEligible },
    Field("eligibilityReason", NullableStringAdapter) { it.eligibilityReason }) {
    override fun Read.build() = Link(opt("url"), opt("isEligible"), opt("eligibilityReason"))
}

object CheckinFlightValuesAdapter : FieldsAdapter<CheckinFlightValues>(Field("__typename", StringAdapter) { it.__typename },
    Field("isCompleted", NullableBooleanAdapter) { it.isCompleted }, Field("exitParams", NullableStringAdapter) { it.exitParams },
    Field("link", TimelineLinkAdapter.obj().nullable()) { it.link }) {
    override fun Read.build() = CheckinFlightValues(req("__typename"), opt("isCompleted"), opt("exitParams"), opt("link"))
}

object TripTimelineEventAdapter : FieldsAdapter<TimelineEvent>(Field("type", enumAdapter<Destination>()) { it.type },
    Field("values", CheckinFlightValuesAdapter.obj().nullable()) { it.values }) {
    override fun Read.build() = TimelineEvent(req("type"), opt("values"))
}

/** FlightFragment: FlightFields, then rescheduledFlight and diversionFlights (a diversion's own diversions are not selected). */
object TripFlightAdapter : FieldsAdapter<FlightData>(
    Field("__typename", StringAdapter) { it.__typename }, Field("aircraftType", NullableStringAdapter) { it.aircraftType },
    Field("departureCountryCode", StringAdapter) { it.departureCountryCode }, Field("arrivalCountryCode", StringAdapter) { it.arrivalCountryCode },
    Field("operatingCarrierName", NullableStringAdapter) { it.operatingCarrierName }, Field("operatingCarrier", StringAdapter) { it.operatingCarrier },
    Field("departureAirportCode", StringAdapter) { it.departureAirportCode }, Field("departureCity", StringAdapter) { it.departureCity },
    Field("scheduledDepartureAt", InstantTzAdapter) { it.scheduledDepartureAt }, Field("estimatedDepartureAt", nullableInstant) { it.estimatedDepartureAt },
    Field("actualDepartureAt", nullableInstant) { it.actualDepartureAt }, Field("arrivalAirportCode", StringAdapter) { it.arrivalAirportCode },
    Field("durationInMinutes", IntAdapter) { it.durationInMinutes }, Field("arrivalCity", StringAdapter) { it.arrivalCity },
    Field("scheduledArrivalAt", InstantTzAdapter) { it.scheduledArrivalAt }, Field("estimatedArrivalAt", nullableInstant) { it.estimatedArrivalAt },
    Field("actualArrivalAt", nullableInstant) { it.actualArrivalAt }, Field("arrivalStatus", enumAdapter<FlightStatus>()) { it.arrivalStatus },
    Field("delayReasonText", NullableStringAdapter) { it.delayReasonText }, Field("delayAtArrivalInMinutes", IntAdapter) { it.delayAtArrivalInMinutes },
    Field("departureStatus", enumAdapter<FlightStatus>()) { it.departureStatus }, Field("isCancelled", BooleanAdapter) { it.isCancelled },
    Field("isPrepose", BooleanAdapter) { it.isPrepose }, Field("isCodeShare", BooleanAdapter) { it.isCodeShare },
    Field("flightDesignator", StringAdapter) { it.flightDesignator }, Field("updatedAt", nullableInstant) { it.updatedAt },
    Field("isReturnFlight", NullableBooleanAdapter) { it.isReturnFlight }, Field("arrivalCityEnglish", NullableStringAdapter) { it.arrivalCityEnglish },
    Field("departureGate", NullableStringAdapter) { it.departureGate }, Field("departureTerminal", NullableStringAdapter) { it.departureTerminal },
    Field("arrivalGate", NullableStringAdapter) { it.arrivalGate }, Field("arrivalTerminal", NullableStringAdapter) { it.arrivalTerminal },
    Field("totalDelayAtArrivalInMinutes", IntAdapter) { it.totalDelayAtArrivalInMinutes },
    Field("rescheduledFlight", LazyObject { TripFlightAdapter }.nullable()) { it.rescheduledFlight },
    Field("diversionFlights", LazyObject { TripFlightAdapter }.list().nullable()) { it.diversionFlights },
) {
    override fun Read.build() = FlightData(req("__typename"), opt("aircraftType"), req("departureCountryCode"), req("arrivalCountryCode"), opt("operatingCarrierName"),
        req("operatingCarrier"), req("departureAirportCode"), req("departureCity"), req("scheduledDepartureAt"), opt("estimatedDepartureAt"), opt("actualDepartureAt"),
        req("arrivalAirportCode"), req("durationInMinutes"), req("arrivalCity"), req("scheduledArrivalAt"), opt("estimatedArrivalAt"), opt("actualArrivalAt"),
        req("arrivalStatus"), opt("delayReasonText"), req("delayAtArrivalInMinutes"), req("departureStatus"), req("isCancelled"), req("isPrepose"), req("isCodeShare"),
        req("flightDesignator"), opt("updatedAt"), opt("isReturnFlight"), opt("arrivalCityEnglish"), opt("departureGate"), opt("departureTerminal"), opt("arrivalGate"),
        opt("arrivalTerminal"), req("totalDelayAtArrivalInMinutes"), opt("rescheduledFlight"), opt("diversionFlights") ?: emptyList())
}

/** An object adapter taken when first used (for a type that nests itself). */
class LazyObject<T>(private val of: () -> Adapter<T>) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = of().obj().fromJson(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) = of().obj().toJson(writer, customScalarAdapters, value)
}

object HotelSummaryAdapter : FieldsAdapter<HotelSummary>(Field("encodedId", StringAdapter) { it.encodedId }, Field("address", NullableStringAdapter) { it.address },
    Field("confirmationNumber", NullableStringAdapter) { it.confirmationNumber }, Field("name", StringAdapter) { it.name },
    Field("rating", NullableDoubleAdapter) { it.rating }, Field("reservationEnds", UtcDateAdapter()) { it.reservationEnds },
    Field("reservationStarts", UtcDateAdapter()) { it.reservationStarts }, Field("country", NullableStringAdapter) { it.country },
    Field("imageUrl", NullableStringAdapter) { it.imageUrl }, Field("code", NullableStringAdapter) { it.code }) {
    override fun Read.build() = HotelSummary(req("encodedId"), opt("address"), opt("confirmationNumber"), req("name"), opt("rating"), req("reservationEnds"),
        req("reservationStarts"), opt("country"), opt("imageUrl"), opt("code"))
}

object StepValuesAdapter : FieldsAdapter<StepValues>(Field("__typename", StringAdapter) { it.__typename }, Field("url", NullableStringAdapter) { it.url },
    Field("exitParams", NullableStringAdapter) { it.exitParams }, Field("timelineEventId", NullableStringAdapter) { it.timelineEventId },
    Field("flight", TripFlightAdapter.obj().nullable()) { it.flight }, Field("upsells", strings) { it.upsells }) {
    override fun Read.build() = StepValues(req("__typename"), opt("url"), opt("exitParams"), opt("timelineEventId"), opt("flight"), opt("upsells"))
}

object TripNextBestStepAdapter : FieldsAdapter<VisibilityRule>(Field("type", enumAdapter<NextStepKind>()) { it.type }, Field("position", IntAdapter) { it.position },
    Field("visibleAt", InstantTzAdapter) { it.visibleAt }, Field("hiddenAt", InstantTzAdapter) { it.hiddenAt }, Field("values", StepValuesAdapter.obj()) { it.values }) {
    override fun Read.build() = VisibilityRule(req("type"), req("position"), req("visibleAt"), req("hiddenAt"), req("values"))
}

