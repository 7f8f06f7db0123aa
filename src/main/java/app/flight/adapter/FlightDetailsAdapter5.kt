/*
 * Converts one rescheduled-flight object between Apollo JSON and the RescheduledFlight model, in
 * both directions. fromJson walks the fields the reader offers and matches each name against
 * RESPONSE_NAMES. It decodes each match into a local variable, then checks that every required
 * field was seen before building the model. toJson writes the same fields back in the
 * RESPONSE_NAMES order, using the HashCombiner helpers for the runs of timestamps and for the
 * flightDesignator/updatedAt pair. Neither method opens or closes the JSON object, so the caller
 * must already be inside it for fromJson and must wrap what toJson writes.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef as RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner.readDouble
import util.HashCombiner.readAnyValue
import util.HashCombiner.readAnyValueDefault
import util.HashCombiner.write as writeFieldThenDateAdapter
import util.HashCombiner.write as writeNullableTimestamp
import util.HashCombiner.writeTimestampAndNextName as writeScheduledTimestamp

/**
 * Holds no state besides the name list, so the one instance can serve every call.
 */
internal object FlightDetailsAdapter5 : Adapter<RescheduledFlight> {
    /**
     * A name's position here is both the index selectName returns and the branch number in
     * fromJson. For example, "scheduledDepartureAt" sits at position 8 and is decoded by branch 8.
     * Inserting or moving a name shifts every later index, and each of those branches must be
     * renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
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
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RescheduledFlight {
        // Every field starts as null, so after the loop null means the field was absent or came in
        // as JSON null. Only the checks below decide which of these nulls are errors.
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
        // Runs until selectName gives an index outside the list, which reaches else and breaks. A
        // name that appears twice is simply overwritten by its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Required strings go through StringAdapter, which rejects a JSON null. Optional
                // ones such as aircraftType use NullableStringAdapter and may stay null.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // Scheduled times are built by wrapping the number from readDouble in Timestamp.
                // The estimated and actual times instead cast whatever readAnyValueDefault
                // returns, and that cast throws ClassCastException if a non-null value of another
                // type comes back.
                8 -> scheduledDepartureAt = Timestamp(readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // durationInMinutes and the delay counts use the non-null IntAdapter, so a JSON
                // null fails here rather than at the checks after the loop.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                // Unknown raw values map to UNKNOWN__
                17 -> arrivalStatus = reader.nextString()!!.let { rawValue ->
                    FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // The lookup compares raw strings exactly, so a value differing only in letter
                // case also becomes UNKNOWN__. The search is linear over all entries on each read.
                20 -> departureStatus = reader.nextString()!!.let { rawValue ->
                    FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is the only field read through readAnyValue and typed as Timestamp2.
                // It is never checked below, so it may stay null.
                25 -> updatedAt = readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only after the whole object has been read, in this order, so
        // the first missing one in this sequence is the one reported. Both check(x != null) and
        // checkNotNull smart-cast the locals to non-null types for the constructor call.
        check(__typename != null) { missingField(reader, "__typename") }
        checkNotNull(departureCountryCode) { missingField(reader, "departureCountryCode") }
        checkNotNull(arrivalCountryCode) { missingField(reader, "arrivalCountryCode") }
        checkNotNull(operatingCarrierName) { missingField(reader, "operatingCarrierName") }
        checkNotNull(operatingCarrier) { missingField(reader, "operatingCarrier") }
        checkNotNull(departureAirportCode) { missingField(reader, "departureAirportCode") }
        checkNotNull(departureCity) { missingField(reader, "departureCity") }
        check(scheduledDepartureAt != null) { missingField(reader, "scheduledDepartureAt") }
        checkNotNull(arrivalAirportCode) { missingField(reader, "arrivalAirportCode") }
        check(durationInMinutes != null) { missingField(reader, "durationInMinutes") }
        checkNotNull(arrivalCity) { missingField(reader, "arrivalCity") }
        check(scheduledArrivalAt != null) { missingField(reader, "scheduledArrivalAt") }
        check(arrivalStatus != null) { missingField(reader, "arrivalStatus") }
        check(delayAtArrivalInMinutes != null) { missingField(reader, "delayAtArrivalInMinutes") }
        check(departureStatus != null) { missingField(reader, "departureStatus") }
        check(isCancelled != null) { missingField(reader, "isCancelled") }
        check(isPrepose != null) { missingField(reader, "isPrepose") }
        check(isCodeShare != null) { missingField(reader, "isCodeShare") }
        checkNotNull(flightDesignator) { missingField(reader, "flightDesignator") }
        checkNotNull(arrivalCityEnglish) { missingField(reader, "arrivalCityEnglish") }
        check(totalDelayAtArrivalInMinutes != null) { missingField(reader, "totalDelayAtArrivalInMinutes") }
        // Arguments are positional, so their order must match the RescheduledFlight constructor.
        // Fields that are never checked pass through as possibly null: aircraftType, the estimated
        // and actual times, delayReasonText, updatedAt, isReturnFlight, and the gates and
        // terminals.
        return RescheduledFlight(
            __typename,
            aircraftType,
            departureCountryCode,
            arrivalCountryCode,
            operatingCarrierName,
            operatingCarrier,
            departureAirportCode,
            departureCity,
            scheduledDepartureAt,
            estimatedDepartureAt,
            actualDepartureAt,
            arrivalAirportCode,
            durationInMinutes,
            arrivalCity,
            scheduledArrivalAt,
            estimatedArrivalAt,
            actualArrivalAt,
            arrivalStatus,
            delayReasonText,
            delayAtArrivalInMinutes,
            departureStatus,
            isCancelled,
            isPrepose,
            isCodeShare,
            flightDesignator,
            updatedAt,
            isReturnFlight,
            arrivalCityEnglish,
            departureGate,
            departureTerminal,
            arrivalGate,
            arrivalTerminal,
            totalDelayAtArrivalInMinutes
        )
    }

    /**
     * Writes each field name followed by its value in RESPONSE_NAMES order, and writes nullable
     * fields even when they are null. A later fromJson therefore sees every field name again.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RescheduledFlight,
    ) {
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
        // The calls below run inside out: writeScheduledTimestamp emits the scheduled value first,
        // writeNullableTimestamp then emits the estimated one, and the returned adapter's toJson
        // emits actualDepartureAt last. This nesting is what fixes the order scheduled, estimated,
        // actual, and the arrival block below uses the same shape.
        writer.name("scheduledDepartureAt")
        // Each helper writes a value and the next field name, then hands on the adapter for the next value
        writeNullableTimestamp(
            writeScheduledTimestamp(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name("scheduledArrivalAt")
        writeNullableTimestamp(
            writeScheduledTimestamp(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Writes the enum's rawValue. A status read in as UNKNOWN__ is written with UNKNOWN__'s
        // own rawValue, not the string that arrived, so such values do not survive a round trip.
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
        // writeFieldThenDateAdapter and writeNullableTimestamp are both aliases of
        // HashCombiner.write, told apart only by their arguments. This call takes StringAdapter
        // for flightDesignator plus the next name, updatedAt, and the adapter it returns then
        // writes value.updatedAt.
        writeFieldThenDateAdapter(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
        // This is the last entry of RESPONSE_NAMES. No endObject follows, which leaves closing the
        // object to the caller.
        writer.name("totalDelayAtArrivalInMinutes")
        IntAdapter.toJson(writer,
            customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
