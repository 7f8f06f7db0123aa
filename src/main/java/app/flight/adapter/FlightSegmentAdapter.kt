/*
 * Converts one flight segment of the flight status query between JSON and the FlightSegment model,
 * in both directions. fromJson walks the fields of a JSON object the caller has already entered,
 * matching each name to its index in RESPONSE_NAMES. It keeps each value in a local variable and
 * builds the model at the end, throwing through missingField for any required field that never
 * appeared. toJson writes the same fields in the same order, partly through chained helpers that
 * write a value followed by the next field name. The nested rescheduledFlight goes through
 * FlightAdapter6 wrapped with obj() and nullable().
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
import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Result.DiversionFlight as FlightSegment
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import util.HashCombiner as AdapterHelpers

/**
 * Holds no mutable state, so the single instance can serve every read and write; RESPONSE_NAMES is
 * its only field.
 */
object FlightSegmentAdapter : Adapter<FlightSegment> {
    /**
     * A name's position in this list is the index selectName returns and the when branch in
     * fromJson that handles it; for example, "arrivalStatus" is at 17. Inserting or reordering a
     * name shifts every later index, so the branches must change with it. toJson writes the fields
     * in this same order.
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
        "rescheduledFlight"
    )
    
    /**
     * Fields may arrive in any order. A key seen twice overwrites the earlier value, and the loop
     * stops when selectName returns an index that no branch handles.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightSegment {
        // Every local starts as null, which the final constructor call reads as "not seen"; for
        // optional fields that is the same as an explicit JSON null.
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
        var rescheduledFlight: FlightSegment.RescheduledFlight? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Required strings are read with StringAdapter and optional ones, such as
                // aircraftType, with NullableStringAdapter; the choice matches which fields are
                // checked with missingField below.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters) as String
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // The scheduled times are always wrapped in a new Timestamp built from the number
                // readDouble returns, so the local is non-null once this key is read. The
                // estimated and actual times below go through readAnyValueDefault and may stay
                // null.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // The result is stored in an Int? local only because the local starts as null;
                // durationInMinutes is still required when the segment is built.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters) as String
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The status must be a non-null JSON string. A value matching no rawValue in
                    // FlightStatus.entries becomes UNKNOWN__, and the received text is not kept
                    // anywhere.
                    val statusValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == statusValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                20 -> {
                    // Departure status follows the same lookup and UNKNOWN__ fallback as arrival
                    // status.
                    val statusValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == statusValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // updatedAt uses readAnyValue rather than readAnyValueDefault and is cast to
                // Timestamp2, a different type from the other times; it is optional in the model.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters) as String
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                33 -> rescheduledFlight = FlightAdapter6.obj().nullable().fromJson(reader, customScalarAdapters) as FlightSegment.RescheduledFlight?
                else -> break
            }
        }

        // Of the 34 fields, 21 are required: if one never appeared, missingField throws with that
        // field's name rather than a partial segment being returned. The 13 optional fields pass
        // through as null.
        return FlightSegment(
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
            rescheduledFlight = rescheduledFlight
        )
    }
    
    /**
     * Writes names and values only, never beginObject or endObject, so the caller must already
     * have opened the object. The order matches RESPONSE_NAMES, so fromJson can read the output
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightSegment) {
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
        // Each helper writes the given value and then the name of the following field.
        AdapterHelpers.writeThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The innermost call runs first, writing scheduledDepartureAt and the name
        // "estimatedDepartureAt". Its result is passed to writeNullableThenName, which writes
        // estimatedDepartureAt and the name "actualDepartureAt". The object that call returns then
        // writes actualDepartureAt itself.
        HashCombiner.writeNullableThenName(
            AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // Unlike writeThenName, writeIntThenName takes the value first and the adapter second. It
        // writes durationInMinutes and then the name "arrivalCity", which is why no
        // writer.name("arrivalCity") call follows.
        AdapterHelpers.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the same chain as for departure: scheduledArrivalAt, then estimatedArrivalAt,
        // then actualArrivalAt, with each name written by the step before its value.
        HashCombiner.writeNullableThenName(
            AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // The enum goes out as its rawValue string, so a status read as UNKNOWN__ is written with
        // UNKNOWN__'s own rawValue, not the string originally received.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        // No name call comes before this value because the previous helper already wrote
        // "departureStatus"; adding a writer.name here would put two names in a row.
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // The three boolean calls form a chain: each writes its flag and the next name, ending
        // with "flightDesignator" for the string call below.
        HashCombiner.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // After writing flightDesignator and the name "updatedAt", this call returns an object
        // that is then used to write updatedAt.
        HashCombiner.writeStringThenName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
        // This call already writes the name "rescheduledFlight", so the last statement only writes
        // the value.
        AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        // obj() writes FlightAdapter6's fields inside their own JSON object, and nullable() writes
        // a JSON null when there is no rescheduled flight, matching how fromJson reads this key.
        FlightAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
