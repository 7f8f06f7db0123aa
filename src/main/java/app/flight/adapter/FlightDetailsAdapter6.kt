/*
 * Converts one flight's booking data between its JSON form and the FlightData model, in both
 * directions. fromJson walks the object's fields by position in RESPONSE_NAMES, keeps each value
 * in a nullable local, and builds FlightData once the field loop ends, failing on any required
 * field that never arrived. toJson writes the same fields back in the same order as
 * RESPONSE_NAMES. Some writes go through ParserUtils helpers that are handed the next field's
 * name, so no writer.name call follows them. Neither method calls beginObject or endObject, so the
 * caller has to open and close the surrounding JSON object.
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
import flight.BookingQuery.Data.Trip.Booking.FlightData
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * Stateless singleton whose only shared data is the RESPONSE_NAMES list, so one instance can serve
 * every read and write.
 */
object FlightDetailsAdapter6 : Adapter<FlightData> {

    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on; for example, "durationInMinutes" sits at index 12. Adding, removing or
     * moving a name means renumbering the branches, or values end up in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","aircraftType","departureCountryCode","arrivalCountryCode","operatingCarrierName","operatingCarrier","departureAirportCode","departureCity","scheduledDepartureAt","estimatedDepartureAt","actualDepartureAt","arrivalAirportCode","durationInMinutes","arrivalCity","scheduledArrivalAt","estimatedArrivalAt","actualArrivalAt","arrivalStatus","delayReasonText","delayAtArrivalInMinutes","departureStatus","isCancelled","isPrepose","isCodeShare","flightDesignator","updatedAt","isReturnFlight","arrivalCityEnglish","departureGate","departureTerminal","arrivalGate","arrivalTerminal","totalDelayAtArrivalInMinutes")

    /**
     * Reads fields until selectName gives an index with no branch, then checks that the required
     * fields are present. If a key appears twice, the later value overwrites the earlier one
     * because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightData {
        // Every local starts as null so that, after the loop, null means the key was never seen
        // (or was read as null by a nullable adapter).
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
        var isCancelled: kotlin.Boolean? = null
        var isPrepose: kotlin.Boolean? = null
        var isCodeShare: kotlin.Boolean? = null
        var flightDesignator: String? = null
        var updatedAt: Timestamp2? = null
        var isReturnFlight: kotlin.Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null

        // The loop has no other exit; it relies on selectName returning an index outside 0–32 once
        // no listed field is left.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Required string fields use StringAdapter, and optional ones such as aircraftType
                // use NullableStringAdapter. The same split shows up in the constructor call below
                // as missingField checks versus plain assignments.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled time is read as a double and wrapped in Timestamp, whereas the
                // estimated and actual times go through the nullable helper.
                8 -> scheduledDepartureAt = Timestamp(ParserUtils.readDouble(reader, customScalarAdapters))
                // The cast to Timestamp? throws ClassCastException if the helper returns a
                // non-null value of another type.
                9 -> estimatedDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // The duration is required and read as an Int, so a missing key leads to
                // missingField in the constructor call below.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(ParserUtils.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The !! throws NullPointerException if nextString yields null, so this field
                    // cannot carry a JSON null.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    val rawValue = reader.nextString()!!
                    // Unmatched raw values fall back to UNKNOWN__ here as well, so neither status
                    // field ever fails to parse because of an unexpected string.
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // The three flags at indexes 21–23 are required and use the non-null
                // BooleanAdapter; only isReturnFlight, at 26, takes NullableBooleanAdapter.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is optional and uses Timestamp2, not Timestamp; the cast throws if the
                // helper returns another non-null type.
                25 -> updatedAt = ParserUtils.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both totalDelayAtArrivalInMinutes and delayAtArrivalInMinutes are required Ints,
                // read into separate locals.
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every required field passes through missingField when its local is still null. Missing
        // optional fields become null.
        return FlightData(
            __typename = __typename ?: missingField(reader, "__typename"),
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
        )
    }

    /**
     * Emits each field in RESPONSE_NAMES order. Some field names are written by writer.name, and
     * others are passed into ParserUtils helpers as the name that follows the value being written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightData) {
        // The __typename key is written first, matching index 0 in RESPONSE_NAMES.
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
        // No writer.name("scheduledDepartureAt") appears; that name is passed in here, and the
        // next line writes its value straight away.
        ParserUtils.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // One chained expression covers three fields. The inner call runs first and writes the
        // scheduled time with "estimatedDepartureAt" passed in. Its result is the first argument
        // to write, which handles the estimated time with "actualDepartureAt" passed in. The
        // returned object's toJson then writes the actual time. Changing the nesting would change
        // the order of the written keys.
        ParserUtils.write(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // The duration is written with "arrivalCity" passed in as the next name, so the next line
        // writes the city value without its own writer.name call.
        ParserUtils.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Uses the same three-step chain as the departure times, now for scheduled, estimated and
        // actual arrival.
        ParserUtils.write(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Writes the enum's rawValue directly. A status that was read as UNKNOWN__ goes out as
        // UNKNOWN__'s raw value, not the string received, because fromJson does not keep that
        // string.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        // There is no writer.name("departureStatus") here; that name was passed to the previous
        // call, which makes this value depend on the helper having written it.
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // The three required flags are chained: each call writes one flag and is handed the next
        // field's name, ending with "flightDesignator".
        ParserUtils.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        ParserUtils.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        ParserUtils.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator with "updatedAt" passed in, then calls toJson on the returned
        // object to write the nullable updatedAt value.
        ParserUtils.write(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        // Uses the nullable adapter because isReturnFlight may be null in the model; the remaining
        // optional gate and terminal strings below are handled the same way.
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
        // The last key written matches the last entry in RESPONSE_NAMES, index 32.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
