/*
 * Converts a DiversionFlight to and from the members of one JSON object. fromJson reads the keys
 * of an object that is already open, matches each one to its position in RESPONSE_NAMES and stores
 * the decoded value in a local variable. When no keys are left, it requires the non-nullable
 * fields and builds the model from the locals, passing them by position. toJson writes the same
 * keys back in RESPONSE_NAMES order. Some keys are written directly and some through ParserUtils
 * and HashCombiner helper calls that also emit the key that follows. The nested rescheduledFlight
 * is handled by FlightDetailsAdapter4, wrapped with obj() and nullable().
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight.RescheduledFlight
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

/**
 * This singleton holds no mutable state, so one instance serves every call; all decoding state
 * lives in the local variables of fromJson.
 */
object DeviceTripDiversionFlightAdapter: Adapter<DiversionFlight> {
    /**
     * Each name's index is the branch number in the when inside fromJson. Inserting, removing or
     * reordering an entry moves every later key onto the wrong branch unless the when is
     * renumbered to match. For example, index 17 must stay arrivalStatus and index 33 must stay
     * rescheduledFlight.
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
        "rescheduledFlight"
    )
    /**
     * Keys are read without calling beginObject or endObject, so the caller must already have
     * opened the object and must close it afterwards, as obj() does for rescheduledFlight. Keys
     * may arrive in any order. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionFlight {
        // Every field starts as null, so after the loop a null means the key never arrived.
        // Required fields then go to missingField, while nullable ones such as aircraftType, the
        // gates and the terminals simply stay null.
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
        // The loop runs until selectName returns an index outside 0..33; the else branch turns
        // that into the exit.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Required strings use the non-nullable StringAdapter, so a JSON null here fails
                // at once instead of reaching the missing-field checks below.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times wrap the result of HashCombiner.readDouble in a Timestamp.
                // The estimated and actual times at indices 9, 10, 15 and 16 come from
                // ParserUtils.readAnyValueDefault, and none of them is checked after the loop.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                // unknown raw values map to UNKNOWN__
                17 -> arrivalStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull {rawValue == it.rawValue} ?: FlightStatus.UNKNOWN__ }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // This uses the same lookup as arrivalStatus. The !! makes a JSON null throw
                // rather than fall back to UNKNOWN__, so only string values get the fallback.
                20 -> departureStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull {rawValue == it.rawValue} ?: FlightStatus.UNKNOWN__ }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is read with readAnyValue rather than the Default variant, and it has
                // no required check below, so an absent key leaves it null.
                25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters)
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null rescheduledFlight, and obj() brackets
                // FlightDetailsAdapter4's read with the nested object's begin and end.
                33 -> rescheduledFlight = FlightDetailsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // required fields: report the missing one and fail
        if (typename == null) {
            // missingField receives the JSON key as it appears on the wire, __typename, not the
            // local variable name typename.
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        // The checks run in RESPONSE_NAMES order and stop at the first failure. So if both
        // departureCity and arrivalCity are absent, only departureCity is reported.
        if (departureCountryCode == null) {
            missingField(reader, "departureCountryCode")
            throw NullPointerException()
        }
        if (arrivalCountryCode == null) {
            missingField(reader, "arrivalCountryCode")
            throw NullPointerException()
        }
        if (operatingCarrierName == null) {
            missingField(reader, "operatingCarrierName")
            throw NullPointerException()
        }
        if (operatingCarrier == null) {
            missingField(reader, "operatingCarrier")
            throw NullPointerException()
        }
        if (departureAirportCode == null) {
            missingField(reader, "departureAirportCode")
            throw NullPointerException()
        }
        if (departureCity == null) {
            missingField(reader, "departureCity")
            throw NullPointerException()
        }
        if (scheduledDepartureAt == null) {
            missingField(reader, "scheduledDepartureAt")
            throw NullPointerException()
        }
        if (arrivalAirportCode == null) {
            missingField(reader, "arrivalAirportCode")
            throw NullPointerException()
        }
        if (durationInMinutes == null) {
            missingField(reader, "durationInMinutes")
            throw NullPointerException()
        }
        // This holds the duration once it is known to be non-null, and it is what the constructor
        // receives in the durationInMinutes position.
        val durationValue = durationInMinutes
        if (arrivalCity == null) {
            missingField(reader, "arrivalCity")
            throw NullPointerException()
        }
        if (scheduledArrivalAt == null) {
            missingField(reader, "scheduledArrivalAt")
            throw NullPointerException()
        }
        if (arrivalStatus == null) {
            missingField(reader, "arrivalStatus")
            throw NullPointerException()
        }
        if (delayAtArrivalInMinutes == null) {
            missingField(reader, "delayAtArrivalInMinutes")
            throw NullPointerException()
        }
        // This is the checked delay value that is passed to the constructor in the
        // delayAtArrivalInMinutes position.
        val delayAtArrivalValue = delayAtArrivalInMinutes
        if (departureStatus == null) {
            missingField(reader, "departureStatus")
            throw NullPointerException()
        }
        if (isCancelled == null) {
            missingField(reader, "isCancelled")
            throw NullPointerException()
        }
        if (isPrepose == null) {
            missingField(reader, "isPrepose")
            throw NullPointerException()
        }
        if (isCodeShare == null) {
            missingField(reader, "isCodeShare")
            throw NullPointerException()
        }
        if (flightDesignator == null) {
            missingField(reader, "flightDesignator")
            throw NullPointerException()
        }
        if (arrivalCityEnglish == null) {
            missingField(reader, "arrivalCityEnglish")
            throw NullPointerException()
        }
        if (totalDelayAtArrivalInMinutes == null) {
            missingField(reader, "totalDelayAtArrivalInMinutes")
            throw NullPointerException()
        }
        // Arguments are passed in RESPONSE_NAMES order and bind by position. Swapping two
        // neighbours of the same type, such as departureGate and departureTerminal, would still
        // compile but would store each value in the other's field.
        return DiversionFlight(typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity, scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationValue, arrivalCity, scheduledArrivalAt, estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalValue, departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes, rescheduledFlight)
    }

    /**
     * Only the members are written, with no beginObject or endObject, so the caller supplies the
     * enclosing object. Every key must be followed by exactly one value. After each helper call
     * below, the next line either writes a bare value or continues the chain, because the helper
     * has already emitted the next key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiversionFlight) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("aircraftType")
        // Nullable fields are always written. A null goes out as an explicit JSON null, not as an
        // omitted key.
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
        // each helper writes the given value, then the name of the next field
        ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // This chain covers the departure times. writeDoubleField writes scheduledDepartureAt and
        // the key estimatedDepartureAt. chainDoubleField takes that result, writes
        // estimatedDepartureAt and the key actualDepartureAt. The object it returns then writes
        // actualDepartureAt, leaving the writer ready for the key written on the next line.
        HashCombiner.chainDoubleField(ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // The durationInMinutes key is written on the line above. This call writes the value and
        // then the key arrivalCity, which is why the next call writes arrivalCity's value with no
        // name call of its own.
        ParserUtils.writeIntField(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the arrival version of the departure-time chain; it finishes after writing
        // actualArrivalAt's value.
        HashCombiner.chainDoubleField(ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Statuses are written as their rawValue string, the same text that fromJson compares
        // against knownStatuses.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        ParserUtils.writeIntField(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        // No name call comes before this value because writeIntField above already emitted the
        // departureStatus key. Adding writer.name here would put two keys in a row.
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // These three calls each take the key written before them. The last one emits
        // flightDesignator, which the call on the next line consumes.
        HashCombiner.writeBooleanField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // This writes flightDesignator and then the updatedAt key. The object returned then writes
        // updatedAt's value, so the isReturnFlight key can follow directly.
        HashCombiner.writeNullableField(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
        // This leaves the rescheduledFlight key written, so the final call only has to supply its
        // value, either a nested object or null.
        ParserUtils.writeIntField(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        FlightDetailsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
