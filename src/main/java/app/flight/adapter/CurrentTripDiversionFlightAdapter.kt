/*
 * Converts the DiversionFlight part of the trip query response between JSON and its Kotlin model,
 * in both directions. fromJson walks the object's keys once, maps each key through its index in
 * RESPONSE_NAMES to a typed local, then checks the required fields and builds the model. toJson
 * writes the same keys back in that list's order. Scalars go through Apollo's built-in adapters,
 * timestamps through HashCombiner helpers, the two statuses through FlightStatus raw values, and
 * the nested rescheduled leg through FlightLegAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner
import util.HashCombiner.readAnyValue
import util.HashCombiner.readAnyValueDefault
import util.HashCombiner.writeFieldThenName
import util.HashCombiner.writeTimestampThenName
import util.HashCombiner.writeIntThenName

/**
 * A singleton with no mutable state: each fromJson call keeps everything it reads in its own
 * locals, so calls do not share parse results.
 */
object CurrentTripDiversionFlightAdapter : Adapter<DiversionFlight> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on. For example, "arrivalStatus" sits at index 17, which is the branch that
     * parses a FlightStatus. Inserting or reordering a name shifts every later index, so the
     * branches must be renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode",
            "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity",
            "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode",
            "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt",
            "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled",
            "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish",
            "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes",
            "rescheduledFlight")

    /**
     * Reads one JSON object whose opening brace has already been consumed. Key order in the input
     * does not matter, because each key is routed by its name index. If a key repeats, the later
     * value overwrites the earlier one. A value of the wrong JSON type fails inside the adapter
     * that reads it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionFlight {
        // Every field starts as null so that, once the keys run out, null means "never seen". The
        // nullable locals double as presence flags for the required-field checks.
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
        var rescheduledFlight: DiversionFlight.RescheduledFlight? = null

        // The loop has no break; it ends only through the return in the else branch or through an
        // exception thrown while reading or checking.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times are built from a double that HashCombiner reads, wrapped
                // directly in Timestamp. The estimated and actual times further down go through
                // the generic value readers instead.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // A JSON null passes this nullable cast and leaves the field null. A decoded value
                // of any other class makes the cast throw ClassCastException.
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter is the non-null variant, so durationInMinutes cannot be set to null
                // from JSON. It stays null only when the key is absent, which the final check
                // turns into missingField.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // A JSON null here throws NullPointerException from the !! operator rather
                    // than reaching missingField at the end.
                    val rawValue = reader.nextString()!!
                    // Raw values that match no known status fall back to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Parsed the same way as arrivalStatus: an exact rawValue match wins,
                    // otherwise UNKNOWN__ is used.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses readAnyValue, not the Default variant used for the other
                // timestamps, and is cast to Timestamp2. A null result is kept, since updatedAt is
                // optional.
                25 -> updatedAt = readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps FlightLegAdapter so the nested object's braces are consumed around
                // its fields, and nullable() accepts a JSON null as "no rescheduled flight".
                33 -> rescheduledFlight = FlightLegAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Any selectName result outside 0..33, including the end of the object, lands
                    // here. missingField never returns normally, so after each of these checks
                    // Kotlin smart-casts the local to non-null, letting it be passed straight into
                    // the constructor below.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (departureCountryCode == null) {
                        missingField(reader, "departureCountryCode")
                    }
                    if (arrivalCountryCode == null) {
                        missingField(reader, "arrivalCountryCode")
                    }
                    if (operatingCarrierName == null) {
                        missingField(reader, "operatingCarrierName")
                    }
                    if (operatingCarrier == null) {
                        missingField(reader, "operatingCarrier")
                    }
                    if (departureAirportCode == null) {
                        missingField(reader, "departureAirportCode")
                    }
                    if (departureCity == null) {
                        missingField(reader, "departureCity")
                    }
                    if (scheduledDepartureAt == null) {
                        missingField(reader, "scheduledDepartureAt")
                    }
                    // The remaining required fields are checked inline with the elvis operator, in
                    // argument order. Either way, the first absent required field (from __typename
                    // through totalDelayAtArrivalInMinutes) stops parsing. Optional fields such as
                    // the gates, terminals, estimated and actual times, and rescheduledFlight pass
                    // through as null.
                    return DiversionFlight(
                            __typename = __typename,
                            aircraftType = aircraftType,
                            departureCountryCode = departureCountryCode,
                            arrivalCountryCode = arrivalCountryCode,
                            operatingCarrierName = operatingCarrierName,
                            operatingCarrier = operatingCarrier,
                            departureAirportCode = departureAirportCode,
                            departureCity = departureCity,
                            scheduledDepartureAt = scheduledDepartureAt,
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
                            rescheduledFlight = rescheduledFlight
                    )
                }
            }
        }
    }

    /**
     * Writes only names and values; no beginObject or endObject call appears here, so the
     * enclosing object is opened and closed by whoever calls this. The key order follows
     * RESPONSE_NAMES, so a round trip through fromJson maps every key back to the same index.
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
        // From here, HashCombiner helpers take a value together with the name of the following
        // key. The keys scheduledDepartureAt, estimatedDepartureAt and actualDepartureAt appear
        // only as arguments to them, not in any writer.name call in this method. The next explicit
        // name written is arrivalAirportCode.
        writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The innermost call handles scheduledDepartureAt with the next name
        // "estimatedDepartureAt". Its result is passed to writeWithAdapterThenName with
        // estimatedDepartureAt and "actualDepartureAt", and the object returned there writes
        // actualDepartureAt through its own toJson.
        HashCombiner.writeWithAdapterThenName(writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // The int and the name "arrivalCity" go to the helper together. The following line then
        // passes arrivalCity with "scheduledArrivalAt", continuing the chain without a writer.name
        // call in between.
        writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same chain as the departure times, applied to scheduledArrivalAt, estimatedArrivalAt and
        // actualArrivalAt in that order.
        HashCombiner.writeWithAdapterThenName(writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Only the enum's rawValue is written. A status that was read as UNKNOWN__ therefore goes
        // out as UNKNOWN__'s own rawValue, not the string that originally came in.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // The "departureStatus" key is handed to the helper here, so the next line writes only its
        // value.
        writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // Each booleanField call carries the name of the key that follows it. These calls chain
        // isCancelled through isCodeShare and end by passing "flightDesignator".
        HashCombiner.booleanField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.booleanField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.booleanField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // adapterField receives flightDesignator and "updatedAt", and the returned adapter writes
        // updatedAt, which may be null.
        HashCombiner.adapterField(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
        // The last helper passes the "rescheduledFlight" key, and the nullable object adapter
        // writes either the nested leg or a JSON null for it.
        writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        FlightLegAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
