/*
 * Reads and writes the JSON object for a rescheduled flight reference inside a flight result, with
 * 33 keys covering carrier, airports, cities, times, statuses, delays, flags, gates and terminals.
 * fromJson matches keys by their position in fieldNames into nullable locals and, when the object
 * ends, builds the model, raising missingField for any required key that never arrived. toJson
 * writes the keys in the same order, partly through chained helpers that leave the next key's name
 * open, so each statement must write the value for exactly the name its predecessor opened. The
 * two status fields are mapped to and from FlightStatus by their string value.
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
import app.flight3.FlightResult
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

/**
 * Holds only the fieldNames list, so the one instance serves every read and write.
 */
object DeviceTripStepRescheduledFlightAdapter : Adapter<FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef> {
    /**
     * The when branches in fromJson use the list position, 0 to 32, as the key's id:
     * "scheduledDepartureAt" is 8 and "totalDelayAtArrivalInMinutes" is 32. Adding a key anywhere
     * but the end shifts every later branch.
     */
    val fieldNames =
        listOf(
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
        )

    /**
     * Key order in the input does not matter, because each key is matched by name; a key repeated
     * in the input overwrites the earlier value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef {
        // All locals start null. At the end, null means that the key was absent or, for the
        // nullable fields, that the input carried an explicit null.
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
        while (true) {
            // The else branch, reached when selectName returns -1 at the end of the object, is the
            // only return from this loop.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times are read as a double and wrapped in Timestamp directly. The
                // estimated and actual times below come from ParserUtils.readAnyValueDefault and
                // are cast, so a null result leaves those fields null, and a non-Timestamp result
                // fails the cast with ClassCastException.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // durationInMinutes, delayAtArrivalInMinutes and totalDelayAtArrivalInMinutes all
                // go through the non-null IntAdapter and are required in the result.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> arrivalStatus =
                    reader.nextString()!!.let { rawValue -> FlightStatus.knownValues.firstOrNull { it.value == rawValue } } ?: FlightStatus.UNKNOWN__
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // As with arrivalStatus, the raw string is compared with the value of each entry
                // in FlightStatus.knownValues. The first match is kept, and any unmatched string
                // becomes UNKNOWN__, so once a string is read the field is never null and
                // missingField fires only when the key is absent. A null from nextString fails the
                // !! check.
                20 -> departureStatus =
                    reader.nextString()!!.let { rawValue -> FlightStatus.knownValues.firstOrNull { it.value == rawValue } } ?: FlightStatus.UNKNOWN__
                // The three flags use the non-null BooleanAdapter and are required, unlike
                // isReturnFlight, which goes through NullableBooleanAdapter and may stay null.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses ParserUtils.readAnyValue rather than the Default variant used for
                // the timestamps and is cast to Timestamp2?, and it is passed to the model without
                // a missingField check.
                25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> return FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef(
                    __typename = typename ?: missingField(
                        reader,
                        "__typename"
                    ),
                    aircraftType = aircraftType,
                    departureCountryCode = departureCountryCode ?: missingField(
                        reader,
                        "departureCountryCode"
                    ),
                    arrivalCountryCode = arrivalCountryCode ?: missingField(
                        reader,
                        "arrivalCountryCode"
                    ),
                    operatingCarrierName = operatingCarrierName ?: missingField(
                        reader,
                        "operatingCarrierName"
                    ),
                    operatingCarrier = operatingCarrier ?: missingField(
                        reader,
                        "operatingCarrier"
                    ),
                    departureAirportCode = departureAirportCode ?: missingField(
                        reader,
                        "departureAirportCode"
                    ),
                    departureCity = departureCity ?: missingField(reader, "departureCity"),
                    scheduledDepartureAt = scheduledDepartureAt ?: missingField(
                        reader,
                        "scheduledDepartureAt"
                    ),
                    estimatedDepartureAt = estimatedDepartureAt,
                    actualDepartureAt = actualDepartureAt,
                    arrivalAirportCode = arrivalAirportCode ?: missingField(
                        reader,
                        "arrivalAirportCode"
                    ),
                    durationInMinutes = durationInMinutes ?: missingField(
                        reader,
                        "durationInMinutes"
                    ),
                    arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
                    scheduledArrivalAt = scheduledArrivalAt ?: missingField(
                        reader,
                        "scheduledArrivalAt"
                    ),
                    estimatedArrivalAt = estimatedArrivalAt,
                    actualArrivalAt = actualArrivalAt,
                    arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
                    delayReasonText = delayReasonText,
                    delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(
                        reader,
                        "delayAtArrivalInMinutes"
                    ),
                    departureStatus = departureStatus ?: missingField(
                        reader,
                        "departureStatus"
                    ),
                    isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
                    isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
                    isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
                    flightDesignator = flightDesignator ?: missingField(
                        reader,
                        "flightDesignator"
                    ),
                    updatedAt = updatedAt,
                    isReturnFlight = isReturnFlight,
                    arrivalCityEnglish = arrivalCityEnglish ?: missingField(
                        reader,
                        "arrivalCityEnglish"
                    ),
                    departureGate = departureGate,
                    departureTerminal = departureTerminal,
                    arrivalGate = arrivalGate,
                    arrivalTerminal = arrivalTerminal,
                    totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(
                        reader,
                        "totalDelayAtArrivalInMinutes"
                    )
                )
            }
        }
    }

    /**
     * Plain writer.name and adapter pairs alternate with helper calls that each emit a value and
     * then open the next key. The name left open after each statement therefore fixes what the
     * following statement must write. Dropping or reordering one call would pair a value with the
     * wrong key or leave a name without a value.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef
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
        // The helpers below write one value and then the name of the following field.
        ParserUtils.writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Kotlin evaluates arguments first, so writeDoubleField writes scheduledDepartureAt and
        // opens "estimatedDepartureAt" before writeThenName writes that estimate and opens
        // "actualDepartureAt". The object it returns then writes the actual departure time, which
        // closes the chain.
        HashCombiner.writeThenName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer,
            customScalarAdapters,
            value.estimatedDepartureAt,
            "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // durationInMinutes was opened by the line above. This call writes it and opens
        // "arrivalCity", whose value the next line writes before opening "scheduledArrivalAt".
        ParserUtils.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the same chain as for the departure times: the scheduled, estimated and actual
        // arrival times, each value filling the name the previous step left open.
        HashCombiner.writeThenName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer,
            customScalarAdapters,
            value.estimatedArrivalAt,
            "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Writes the enum's own string value, so an entry read as UNKNOWN__ is written with
        // UNKNOWN__'s value, not with the unmatched string that was in the input.
        writer.value(value.arrivalStatus.value)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // This call writes delayAtArrivalInMinutes and leaves "departureStatus" open, which is why
        // the next line writes a bare value without calling writer.name.
        ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.value)
        writer.name("isCancelled")
        // The three flags form a chain: each call writes one flag and opens the next key, ending
        // with "flightDesignator" open.
        HashCombiner.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator into the name opened above and opens "updatedAt"; the returned
        // object then writes the updatedAt value.
        HashCombiner.writeThenNameNullable(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        // From here on, each key is written by a plain name-then-adapter pair; the nullable
        // adapters write an explicit null, so the gate and terminal keys appear even when their
        // values are null.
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
        // totalDelayAtArrivalInMinutes is the last key and is required, so it goes through the
        // non-null IntAdapter.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
