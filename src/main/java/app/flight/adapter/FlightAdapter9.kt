/*
 * Converts a RescheduledFlightNode to and from JSON one named field at a time, inside an object
 * the caller opens and closes. fromJson loops over reader.selectName against RESPONSE_FIELDS and
 * stores each recognized value in a nullable local. It then builds the node, calling missingField
 * for every required field that is still null. toJson names the fields in the same sequence as
 * RESPONSE_FIELDS: most get a writer.name call and a stock Apollo adapter, while the timestamp,
 * integer and boolean runs are chained through HashCombiner helpers that are handed the following
 * field's name instead. FlightStatus strings are matched against FlightStatus.knownValues, with
 * UNKNOWN__ as the fallback.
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
import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Result.RescheduledFlightNode
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import util.HashCombiner.readAnyValue
import util.HashCombiner.readAnyValueDefault
import util.HashCombiner.writeValueAndNextName
import util.HashCombiner.writeTimestampAndNextName
import util.HashCombiner.writeIntAndNextName

/**
 * Reads and writes [RescheduledFlightNode] field by field.
 */
object FlightAdapter9 : Adapter<RescheduledFlightNode> {
    /**
     * Position in this list is both the index selectName returns and the when branch in fromJson
     * that handles it, so "departureCity" at position 7 lands in branch 7. Inserting or reordering
     * a name shifts every later branch, and the branches must be renumbered to match. No branch
     * assigns names that are not listed here.
     */
    val RESPONSE_FIELDS = arrayOf<String>(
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
        "totalDelayAtArrivalInMinutes"
    ).asList()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlightNode {
        // Every field starts as null, so after the loop null means the key never appeared or, for
        // nullable fields, arrived as JSON null; a key seen twice keeps its last value.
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

        // Loops until selectName returns an index that no branch handles; the reader must already
        // be inside the object and is not closed here.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // StringAdapter rejects JSON null, so __typename and every other field read
                // through it must be a real string.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType is optional, so a null value and a missing key both leave it null
                // without an error.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // scheduledDepartureAt is required, and the value from HashCombiner.readDouble is
                // wrapped in Timestamp here; the estimated and actual times instead come back from
                // readAnyValueDefault and are only cast.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // The as Timestamp? cast passes null through but throws ClassCastException if
                // readAnyValueDefault yields a non-null object of another type; the estimated and
                // actual times stay optional in the result.
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter does not accept null, and durationInMinutes is required later.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // The same cast rule as for the departure times applies to both arrival estimates.
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> arrivalStatus = reader.nextString()!!.let { s -> FlightStatus.knownValues.find { it.value == s } ?: FlightStatus.UNKNOWN__ }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same mapping as arrivalStatus; both statuses are required in the
                // result.
                20 -> departureStatus = reader.nextString()!!.let { s -> FlightStatus.knownValues.find { it.value == s } ?: FlightStatus.UNKNOWN__ }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses readAnyValue rather than the readAnyValueDefault used for the
                // timestamps above, and is cast to Timestamp2?; it stays optional.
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

        // Required fields that are still null reach missingField, which throws, so a payload
        // lacking flightDesignator, for example, yields no node at all; the optional ones
        // (aircraftType, the estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, gates and terminals) pass through as null.
        return RescheduledFlightNode(
            __typename = typename ?: missingField(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
            departureCity = departureCity ?: missingField(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"),
            departureStatus = departureStatus ?: missingField(reader, "departureStatus"),
            isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
            isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlightNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("aircraftType")
        // NullableStringAdapter writes JSON null for a null aircraftType, so the key is still
        // present in the output.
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
        // No writer.name call for scheduledDepartureAt follows: its name is handed to this helper
        // together with departureCity's value, and each following call continues from that point,
        // so the key sequence depends on this chain.
        writeValueAndNextName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner call is given scheduledDepartureAt and the next name, estimatedDepartureAt.
        // Its result is the first argument of writeNullableAndNextName, which is given
        // estimatedDepartureAt's value and the name actualDepartureAt. The object that call
        // returns supplies the toJson that writes actualDepartureAt, so this nesting fixes the
        // output order of all three times.
        HashCombiner.writeNullableAndNextName(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        // The departure chain ended with actualDepartureAt's value, so the next key is written
        // with writer.name again.
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // The argument order differs from writeValueAndNextName, with the value before the
        // adapter; the name passed, arrivalCity, is why no writer.name call comes before
        // arrivalCity's value on the next line.
        writeIntAndNextName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        writeValueAndNextName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Mirrors the departure chain for the scheduled, estimated and actual arrival times.
        HashCombiner.writeNullableAndNextName(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Writes the enum's value string directly, the counterpart of the knownValues lookup in
        // fromJson.
        writer.value(value.arrivalStatus.value)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // The departureStatus key is handed to this helper, so the next line writes its value
        // without a preceding writer.name.
        writeIntAndNextName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.value)
        writer.name("isCancelled")
        // isCancelled, isPrepose and isCodeShare form one chain: each call gets its own value and
        // the following key, and the last one hands on the key flightDesignator.
        HashCombiner.writeBooleanAndNextName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndNextName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndNextName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // This call gets flightDesignator's value and the key updatedAt, and its result's toJson
        // writes updatedAt, which may be null.
        HashCombiner.writeStringAndNextName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        // From here to the end each field again gets its own writer.name call; the nullable
        // adapters write null values as JSON null.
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
        // totalDelayAtArrivalInMinutes is required in fromJson, and IntAdapter here takes a
        // non-null value.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
