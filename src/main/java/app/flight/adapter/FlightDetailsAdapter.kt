/*
 * Converts one DiversionFlight record of the by-airports flight status query between Apollo JSON
 * and its model, in both directions. fromJson walks the object's keys with selectName against
 * RESPONSE_FIELDS, so each list position is also the when-branch that parses that key. It keeps
 * every value in a local until the object ends, then builds the model: the 21 required keys throw
 * missingField when absent, and the other 13 stay null. toJson emits the same 34 keys in the same
 * order, each name followed by its value, inside an object the caller has already opened.
 * Timestamps go through helper calls on util.HashCombiner, imported under the two aliases
 * FieldCodec and AdapterHelpers that both reach the same object, while the two status enums are
 * matched by raw string.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight
import app.flight3.FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner as FieldCodec
import util.HashCombiner as AdapterHelpers

/**
 * A singleton whose only member state is the fixed RESPONSE_FIELDS list; both methods keep their
 * working values in locals.
 */
internal object FlightDetailsAdapter : Adapter<DiversionFlight> {

    /**
     * Order matters here: selectName returns the index of the matched key in this list, and
     * fromJson's when-branches are keyed by those indices. Inserting or reordering an entry
     * without renumbering the branches sends values into the wrong variables. For example,
     * "isCancelled" sits at index 21 and is parsed by branch 21 with BooleanAdapter.
     */
    val RESPONSE_FIELDS = listOf(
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
        "rescheduledFlight"
    )

    /**
     * Accepts keys in whatever order the server sends them; a key that appears twice keeps its
     * last value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionFlight {
        // Every local starts as null, so after the loop null means the key was never seen or, for
        // nullable adapters, arrived as JSON null; the required-field checks below test exactly
        // that.
        var typename: String? = null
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

        // The else branch is the only exit: once selectName yields an index outside 0..33, the
        // loop breaks and construction of the model begins.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The non-nullable StringAdapter matches __typename being required; a missing key
                // is reported by missingField only when the model is built.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Nullable adapters accept JSON null, so optional fields such as aircraftType stay
                // null instead of failing.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times are required and are built by wrapping the value from
                // FieldCodec.readDouble in a Timestamp. The estimated and actual times in the
                // following branches come from a generic read cast to Timestamp? and may stay
                // null.
                8 -> scheduledDepartureAt = Timestamp(FieldCodec.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(FieldCodec.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // A status must arrive as a non-null string, since the !! throws otherwise. A
                    // raw value that matches no FlightStatus entry, e.g. "FOO", becomes
                    // FlightStatus.UNKNOWN__ instead of failing the whole parse.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Same raw-string lookup as arrivalStatus, with the same UNKNOWN__ fallback
                    // for unmatched values.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses readAnyValue rather than the readAnyValueDefault used for the
                // other optional times, and its result is cast to Timestamp2?; the model treats it
                // as optional.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Like delayAtArrivalInMinutes, this delay is required and read with the non-null
                // IntAdapter.
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // rescheduledFlight is a nested object: obj() opens and closes that object around
                // ByAirportsAdapter, and nullable() turns a JSON null into a null field without
                // calling the inner adapter.
                33 -> rescheduledFlight =
                    RescheduledFlightAdapter.ByAirportsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields are checked in constructor-argument order, so when several are missing
        // the exception names the first of them in this list. For example, a payload lacking both
        // departureCity and arrivalCity reports departureCity.
        return DiversionFlight(
            __typename = typename ?: throw missingField(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: throw missingField(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: throw missingField(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: throw missingField(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: throw missingField(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: throw missingField(reader, "departureAirportCode"),
            departureCity = departureCity ?: throw missingField(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: throw missingField(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: throw missingField(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: throw missingField(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: throw missingField(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: throw missingField(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: throw missingField(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: throw missingField(
                reader,
                "delayAtArrivalInMinutes"
            ),
            departureStatus = departureStatus ?: throw missingField(reader, "departureStatus"),
            isCancelled = isCancelled ?: throw missingField(reader, "isCancelled"),
            isPrepose = isPrepose ?: throw missingField(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: throw missingField(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: throw missingField(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: throw missingField(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes
                ?: throw missingField(reader, "totalDelayAtArrivalInMinutes"),
            rescheduledFlight = rescheduledFlight
        )
    }

    /**
     * Writes the fields in RESPONSE_FIELDS order, a name before each value; no beginObject or
     * endObject is issued here, so the caller must have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiversionFlight) {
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
        writer.name("departureCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)

        // Each helper writes a value, then the next field's name, and hands back the adapter for that next field.
        writer.name("scheduledDepartureAt")
        // Kotlin evaluates arguments first, so writeDoubleField emits scheduledDepartureAt's value
        // before writeFieldThenName runs, and the adapter returned last writes actualDepartureAt.
        // The names estimatedDepartureAt and actualDepartureAt are only passed as strings to these
        // helpers and never given to writer.name in this method, so removing a helper also drops
        // that key.
        FieldCodec.writeFieldThenName(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)

        writer.name("scheduledArrivalAt")
        // Mirrors the departure chain for the three arrival times, with the same order of
        // evaluation and the same reliance on the helpers for the following names.
        FieldCodec.writeFieldThenName(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

        writer.name("arrivalStatus")
        // Enums are written as their rawValue string, the same form fromJson matches against.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.name("departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
        writer.name("isPrepose")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
        writer.name("isCodeShare")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
        writer.name("flightDesignator")
        // flightDesignator is written through the StringAdapter passed in, and the adapter
        // returned by writeStringThenName then writes updatedAt, which may be null.
        FieldCodec.writeStringThenName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)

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
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.name("rescheduledFlight")
        // Uses the same obj().nullable() wrapper as fromJson, so a null rescheduledFlight is
        // written as JSON null and a present one as a full nested object.
        RescheduledFlightAdapter.ByAirportsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
