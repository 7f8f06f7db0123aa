/*
 * Converts one flight result of the search-by-airports response between JSON and the Result class,
 * in both directions. fromJson reads each name/value pair into its own nullable local, matched by
 * position in RESPONSE_NAMES, and then builds Result, failing on any required field that never
 * appeared. toJson writes the fields in RESPONSE_NAMES order, partly through chained HashCombiner
 * helpers that each write a value and then the next field's name in one call. Nested rescheduled
 * and diversion flights go to FlightAdapter35 and FlightDetailsAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result
import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight
import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import util.HashCombiner as AdapterHelpers

/**
 * AdapterHelpers is an import alias of HashCombiner, so calls through either name reach the same
 * object; the only state kept here is the constant RESPONSE_NAMES list.
 */
object ByAirportsResultAdapter : Adapter<Result> {

    /**
     * The 35 names occupy indices 0 to 34, and fromJson's when branches depend on those positions,
     * so inserting, removing or reordering a name means renumbering every later branch to match.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "aircraftType",
        "departureCountryCode",
        "arrivalCountryCode",
        "operatingCarrierName",
        "operatingCarrier",
        "departureAirportCode",
        "departureCity",
        "scheduledDepartureAt",
        "estimatedDepartureAt",
        "actualDepartureAt",
        "arrivalAirportCode",
        "durationInMinutes",
        "arrivalCity",
        "scheduledArrivalAt",
        "estimatedArrivalAt",
        "actualArrivalAt",
        "arrivalStatus",
        "delayReasonText",
        "delayAtArrivalInMinutes",
        "departureStatus",
        "isCancelled",
        "isPrepose",
        "isCodeShare",
        "flightDesignator",
        "updatedAt",
        "isReturnFlight",
        "arrivalCityEnglish",
        "departureGate",
        "departureTerminal",
        "arrivalGate",
        "arrivalTerminal",
        "totalDelayAtArrivalInMinutes",
        "rescheduledFlight",
        "diversionFlights"
    )

    /**
     * JSON key order does not matter because each key is mapped by name to an index; if a key
     * appears twice, the later value overwrites the earlier one, since each branch just reassigns
     * its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
        // Every local starts as null so that, after the loop, a required field that never arrived
        // can be told apart from one that was read.
        var __typename: String? = null
        var aircraftType: String? = null
        var departureCountryCode: String? = null
        var arrivalCountryCode: String? = null
        var operatingCarrierName: String? = null
        var operatingCarrier: String? = null
        var departureAirportCode: String? = null
        var departureCity: String? = null
        var scheduledDepartureAt: Timestamp? = null
        var estimatedDepartureAt: Timestamp? = null
        var actualDepartureAt: Timestamp? = null
        var arrivalAirportCode: String? = null
        var durationInMinutes: Int? = null
        var arrivalCity: String? = null
        var scheduledArrivalAt: Timestamp? = null
        var estimatedArrivalAt: Timestamp? = null
        var actualArrivalAt: Timestamp? = null
        var arrivalStatus: FlightStatus? = null
        var delayReasonText: String? = null
        var delayAtArrivalInMinutes: Int? = null
        var departureStatus: FlightStatus? = null
        var isCancelled: Boolean? = null
        var isPrepose: Boolean? = null
        var isCodeShare: Boolean? = null
        var flightDesignator: String? = null
        var updatedAt: Timestamp2? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null
        var rescheduledFlight: RescheduledFlight? = null
        var diversionFlights: List<DiversionFlight>? = null
        while (true) {
            // selectName yields the key's position in RESPONSE_NAMES, for example 13 for
            // "arrivalCity"; any value outside 0 to 34 takes the else branch and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is used for the fields that Result requires, and
                // NullableStringAdapter for those it allows to be null, such as aircraftType on
                // the next line.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // Scheduled times are built by passing the result of HashCombiner.readDouble to
                // the Timestamp constructor, whereas the estimated and actual times are read with
                // readAnyValueDefault and then cast.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // The cast `as Timestamp?` lets a null through unchanged, but a non-null value of
                // any other type throws ClassCastException.
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The `!!` makes a JSON null throw NullPointerException here instead of
                    // falling back to UNKNOWN__.
                    val __knownEnum = reader.nextString()!!
                    // Searches the known values linearly for a matching rawValue; a string that
                    // matches none, say "X", becomes UNKNOWN__ rather than failing the parse.
                    arrivalStatus = FlightStatus.knownValues().find { it.rawValue == __knownEnum } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    val __knownEnum = reader.nextString()!!
                    departureStatus = FlightStatus.knownValues().find { it.rawValue == __knownEnum } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other time fields, updatedAt uses readAnyValue rather than
                // readAnyValueDefault and is cast to Timestamp2?, so a null is accepted.
                25 -> updatedAt = (AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?)
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested JSON object and nullable() accepts a JSON null, so
                // rescheduledFlight can stay null in the result.
                33 -> rescheduledFlight = FlightAdapter35.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each element is read with FlightDetailsAdapter.obj(); the list itself is
                // required, so its absence fails in the constructor call below.
                34 -> diversionFlights = HashCombiner.readList(FlightDetailsAdapter.obj(), reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional and must follow Result's constructor order; missingField has
        // return type Nothing, so a required field that is still null, such as a missing
        // "durationInMinutes", aborts the whole parse with an exception, while optional fields
        // pass their null straight through.
        return Result(
            __typename ?: missingField(reader, "__typename"),
            aircraftType,
            departureCountryCode ?: missingField(reader, "departureCountryCode"),
            arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
            operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
            operatingCarrier ?: missingField(reader, "operatingCarrier"),
            departureAirportCode ?: missingField(reader, "departureAirportCode"),
            departureCity ?: missingField(reader, "departureCity"),
            scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),
            estimatedDepartureAt,
            actualDepartureAt,
            arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
            durationInMinutes ?: missingField(reader, "durationInMinutes"),
            arrivalCity ?: missingField(reader, "arrivalCity"),
            scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"),
            estimatedArrivalAt,
            actualArrivalAt,
            arrivalStatus ?: missingField(reader, "arrivalStatus"),
            delayReasonText,
            delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"),
            departureStatus ?: missingField(reader, "departureStatus"),
            isCancelled ?: missingField(reader, "isCancelled"),
            isPrepose ?: missingField(reader, "isPrepose"),
            isCodeShare ?: missingField(reader, "isCodeShare"),
            flightDesignator ?: missingField(reader, "flightDesignator"),
            updatedAt,
            isReturnFlight,
            arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
            departureGate,
            departureTerminal,
            arrivalGate,
            arrivalTerminal,
            totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
            rescheduledFlight,
            diversionFlights ?: missingField(reader, "diversionFlights")
        )
    }

    /**
     * Writes only name/value pairs with no surrounding braces; a wrapper such as obj() opens and
     * closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("aircraftType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name("departureCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
        writer.name("arrivalCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.name("operatingCarrierName")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name("operatingCarrier")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        // Only the name is written here; its value is written by the helper on the next line.
        writer.name("departureCity")
        // Each helper writes the given value and then the name of the following field.
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Evaluated from the inside out: the innermost call writes scheduledDepartureAt and the
        // name estimatedDepartureAt, writeAndName then writes that value and the name
        // actualDepartureAt, and the final toJson writes the actualDepartureAt value, so every
        // name comes directly before its value.
        HashCombiner.writeAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // Writes the duration after the name written just above, then the name "arrivalCity",
        // which is why the next call supplies only arrivalCity's value.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Enums are written as their rawValue strings, the same strings fromJson matches against
        // knownValues.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // This helper also writes the name "departureStatus", so the next line writes a bare value
        // with no writer.name call before it.
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // The three boolean calls chain the names isPrepose, isCodeShare and flightDesignator;
        // dropping or reordering one would leave a name without its value.
        HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes the flightDesignator string and the name "updatedAt"; the returned adapter's
        // toJson then writes the updatedAt value.
        HashCombiner.writeAndNameForTimestamp2(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name("arrivalCityEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name("departureGate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name("departureTerminal")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name("arrivalGate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name("arrivalTerminal")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name("totalDelayAtArrivalInMinutes")
        // The name "rescheduledFlight" is written by this helper, so the next line writes only the
        // nested object, or JSON null when it is absent.
        AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        FlightAdapter35.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
        writer.name("diversionFlights")
        // Writes a JSON array whose elements are each written as an object by
        // FlightDetailsAdapter.
        ListAdapter(FlightDetailsAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
    }

}
