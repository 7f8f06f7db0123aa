/*
 * Converts one flight record between JSON and the RescheduledFlightInfo model for Apollo Kotlin.
 * fromJson stores fields in nullable locals as their names arrive, in any order. Once the object
 * has no more listed names, it rejects the record if a required field never appeared, then builds
 * the model. toJson writes all thirty-three fields back in the fixed order of responseNames.
 * Strings, ints and booleans go through Apollo's built-in adapters. Timestamps and the update time
 * go through helpers on util.HashCombiner, which is imported twice, as AdapterSteps and
 * AdapterOutline. The two status fields go through FlightStatus raw values.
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
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo
import util.HashCombiner as AdapterSteps
import app.models.types.FlightStatus
import util.HashCombiner as AdapterOutline
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * Holds no state beyond the read-only responseNames list, so the one instance can serve any number
 * of parses and writes.
 */
object CurrentTripStepDiversionRescheduledFlightAdapter : Adapter<RescheduledFlightInfo> {
    /**
     * A name's position here is its branch number in fromJson, because selectName returns the
     * index of the matched name. For example, "arrivalStatus" is index 17 and is handled by branch
     * 17, so inserting or reordering a name shifts every later branch. toJson does not read this
     * list; it names each field itself in the same order.
     */
    val responseNames = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

    /**
     * No beginObject or endObject call is made here, so the caller has to place the reader inside
     * the object before the call and close it afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlightInfo {
        // Each local starts as null, meaning the field has not been seen yet. A field that appears
        // twice keeps its last value, because each branch simply overwrites its local.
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
        // The loop has no exit condition of its own; it ends only through the return or a
        // missingField throw in the else branch.
        while (true) {
            // selectName yields the index of the next listed name and -1 once the object has no
            // further fields, so the else branch runs exactly once, at the end.
            when (reader.selectName(responseNames)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                1 -> {
                    aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                2 -> {
                    departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                3 -> {
                    arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                4 -> {
                    operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                5 -> {
                    operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                6 -> {
                    departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                7 -> {
                    departureCity = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                8 -> {
                    // The scheduled time is required and non-null, so the number from readDouble
                    // is wrapped into a Timestamp directly. The estimated and actual times instead
                    // come from readNullableTimestamp and may stay null.
                    scheduledDepartureAt = Timestamp(AdapterOutline.readDouble(reader, customScalarAdapters))
                }
                9 -> {
                    estimatedDepartureAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                10 -> {
                    actualDepartureAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                11 -> {
                    arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                12 -> {
                    durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                }
                13 -> {
                    arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                14 -> {
                    scheduledArrivalAt = Timestamp(AdapterOutline.readDouble(reader, customScalarAdapters))
                }
                15 -> {
                    estimatedArrivalAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                16 -> {
                    actualArrivalAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                17 -> {
                    // A string that matches no FlightStatus rawValue becomes UNKNOWN__ instead of
                    // failing, so toJson later writes UNKNOWN__'s raw value rather than the
                    // original text. A JSON null is not turned into UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> {
                    delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                19 -> {
                    delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                }
                20 -> {
                    // This is the same lookup as for arrivalStatus; entries.find scans the enum
                    // entries in order on every read.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> {
                    isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                }
                22 -> {
                    isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                }
                23 -> {
                    isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                }
                24 -> {
                    flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                25 -> {
                    // The update time is read as Timestamp2 rather than Timestamp, and it is not
                    // among the required checks below, so an absent updatedAt stays null.
                    updatedAt = AdapterSteps.readDateTime(reader, customScalarAdapters)
                }
                26 -> {
                    isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                }
                27 -> {
                    arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters) as String
                }
                28 -> {
                    departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                29 -> {
                    departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                30 -> {
                    arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                31 -> {
                    arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                32 -> {
                    totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                }
                else -> {
                    // Only the fields that were read with non-null adapters are checked here.
                    // aircraftType, the estimated and actual times, delayReasonText, updatedAt,
                    // isReturnFlight and the gate and terminal fields may be absent, and they
                    // reach the model as null. missingField throws, so only the first gap in this
                    // order is reported: a record lacking both departureCity and durationInMinutes
                    // fails naming departureCity.
                    if (typename == null) {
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
                    if (arrivalAirportCode == null) {
                        missingField(reader, "arrivalAirportCode")
                    }
                    if (durationInMinutes == null) {
                        missingField(reader, "durationInMinutes")
                    }
                    if (arrivalCity == null) {
                        missingField(reader, "arrivalCity")
                    }
                    if (scheduledArrivalAt == null) {
                        missingField(reader, "scheduledArrivalAt")
                    }
                    if (arrivalStatus == null) {
                        missingField(reader, "arrivalStatus")
                    }
                    if (delayAtArrivalInMinutes == null) {
                        missingField(reader, "delayAtArrivalInMinutes")
                    }
                    if (departureStatus == null) {
                        missingField(reader, "departureStatus")
                    }
                    if (isCancelled == null) {
                        missingField(reader, "isCancelled")
                    }
                    if (isPrepose == null) {
                        missingField(reader, "isPrepose")
                    }
                    if (isCodeShare == null) {
                        missingField(reader, "isCodeShare")
                    }
                    if (flightDesignator == null) {
                        missingField(reader, "flightDesignator")
                    }
                    if (arrivalCityEnglish == null) {
                        missingField(reader, "arrivalCityEnglish")
                    }
                    if (totalDelayAtArrivalInMinutes == null) {
                        missingField(reader, "totalDelayAtArrivalInMinutes")
                    }
                    // missingField returns Nothing, so after each check the compiler smart-casts
                    // the local to non-null and the required values can be passed without !!. The
                    // arguments are positional and follow responseNames order, so they must stay
                    // aligned with RescheduledFlightInfo's parameter order.
                    return RescheduledFlightInfo(
                        typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName,
                        operatingCarrier, departureAirportCode, departureCity, scheduledDepartureAt, estimatedDepartureAt,
                        actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
                        estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes,
                        departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt,
                        isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate,
                        arrivalTerminal, totalDelayAtArrivalInMinutes
                    )
                }
            }
        }
    }

    /**
     * The fields are written without beginObject or endObject, so the caller opens and closes the
     * enclosing object. Each value must follow its own name, and several names are emitted by
     * helpers rather than by writer.name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlightInfo) {
        writer.name("__typename")
        // Apollo's built-in adapters are objects, so these locals only shorten reuse;
        // stringAdapter serves every non-null string below.
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("aircraftType")
        val nullableStringAdapter = NullableStringAdapter
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name("departureCountryCode")
        stringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
        writer.name("arrivalCountryCode")
        stringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.name("operatingCarrierName")
        stringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name("operatingCarrier")
        stringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name("departureAirportCode")
        stringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("departureCity")
        // The outlined helpers write one value and then the name of the next field.
        AdapterSteps.writeAndNextName(stringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The chain reads inside out. First the scheduled departure is written and
        // estimatedDepartureAt is named. The returned object then goes to
        // writeNullableAndNextName, which writes the estimated time and names actualDepartureAt.
        // The final toJson writes the actual departure value under that name.
        AdapterOutline.writeNullableAndNextName(AdapterSteps.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        stringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        val intAdapter = IntAdapter
        // Unlike writeAndNextName, this helper takes the value first and the adapter second. It
        // writes the duration and then the name arrivalCity, whose value the next call supplies.
        AdapterSteps.writeIntAndNextName(value.durationInMinutes, intAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterSteps.writeAndNextName(stringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the same three-step chain as for the departure times, applied to
        // scheduledArrivalAt, estimatedArrivalAt and actualArrivalAt.
        AdapterOutline.writeNullableAndNextName(AdapterSteps.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // This is the inverse of the fromJson lookup: the enum is written as its rawValue string.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // The helper writes the delay and then the name departureStatus, which is why the next
        // line writes a value with no writer.name before it.
        AdapterSteps.writeIntAndNextName(value.delayAtArrivalInMinutes, intAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        val booleanAdapter = BooleanAdapter
        // Three chained boolean writes each emit one flag and name the following field, ending
        // with the name flightDesignator.
        AdapterOutline.writeBooleanAndNextName(value.isCancelled, booleanAdapter, writer, customScalarAdapters, "isPrepose")
        AdapterOutline.writeBooleanAndNextName(value.isPrepose, booleanAdapter, writer, customScalarAdapters, "isCodeShare")
        AdapterOutline.writeBooleanAndNextName(value.isCodeShare, booleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // The helper writes flightDesignator and names updatedAt, and the object it returns then
        // writes the updatedAt value.
        AdapterOutline.writeStringAndNextName(stringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name("arrivalCityEnglish")
        stringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name("departureGate")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name("departureTerminal")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name("arrivalGate")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name("arrivalTerminal")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name("totalDelayAtArrivalInMinutes")
        // The non-null IntAdapter is used because fromJson treats this field as required.
        intAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
