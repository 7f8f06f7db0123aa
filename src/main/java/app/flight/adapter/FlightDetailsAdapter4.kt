/*
 * Converts the rescheduled-flight object of a diverted flight between JSON and RescheduledFlight,
 * in both directions. fromJson reads each known field name into a local, converting the value with
 * an Apollo scalar adapter, a util.HashCombiner helper or a FlightStatus lookup. It then builds
 * the object and calls missingField for any required field that never appeared. toJson writes the
 * same 33 fields in the same order. Several values are written through chained helpers that also
 * emit the next field's name. Both methods start inside an already opened JSON object: neither
 * calls beginObject or endObject.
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
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import util.HashCombiner as FieldHelpers
import util.HashCombiner as AdapterHelpers
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * Singleton adapter whose only field is the name list; every value read or written lives in locals
 * of the call, so calls share nothing but RESPONSE_NAMES.
 */
object FlightDetailsAdapter4 : Adapter<RescheduledFlight> {
    /**
     * The position of each name here is the branch number in fromJson's when, for example
     * "arrivalStatus" at index 17 and "totalDelayAtArrivalInMinutes" at index 32. Inserting or
     * reordering a name without renumbering the branches routes values into the wrong locals.
     */
    val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

    /**
     * All locals start as null so the build step can tell a field that never arrived from one that
     * did. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlight {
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
            // selectName gives the list index of the next recognised name. Any other result falls
            // to the else branch, which is the only way the loop ends.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)

                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)

                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)

                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)

                // Scheduled times are read as a double by FieldHelpers.readDouble and wrapped in a
                // Timestamp, so they are never null here. Compare the estimated and actual times
                // below.
                8 -> scheduledDepartureAt = Timestamp(FieldHelpers.readDouble(reader, customScalarAdapters))

                // The result of readAnyValueDefault is cast with as Timestamp?, so a null stays
                // null. A non-null value of any other type makes the cast throw
                // ClassCastException.
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)

                // Durations and delays are read with the non-null IntAdapter even though the
                // locals are nullable. They stay null only when the key is absent.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)

                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)

                14 -> scheduledArrivalAt = Timestamp(FieldHelpers.readDouble(reader, customScalarAdapters))

                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                17 -> arrivalStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }

                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)

                20 -> departureStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }

                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)

                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)

                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)

                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)

                // updatedAt goes through readAnyValue, not readAnyValueDefault, and is cast to
                // Timestamp2?. Its local stays null when absent, and it is passed to the
                // constructor without a missingField check.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?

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
        // Required fields fall back to missingField with their own name, so a response lacking,
        // say, flightDesignator reports that name instead of building an object. The gates,
        // terminals, aircraftType, delayReasonText, estimated and actual times, updatedAt and
        // isReturnFlight go through as null.
        return RescheduledFlight(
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
        )
    }

    /**
     * Names are written in the same order as RESPONSE_NAMES, so output read back by fromJson hits
     * each branch once. Required values use non-null adapters; optional ones use the nullable
     * ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlight) {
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
        // Each helper writes the value of the field named last, then the name of the next field
        AdapterHelpers.writeFieldAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Arguments are evaluated inside out. The scheduled time is handled first by
        // writeTimestampAndName with "estimatedDepartureAt". Its result feeds writeNullableAndName
        // with "actualDepartureAt", and toJson on what that returns receives the actual time last,
        // so each name string matches the value passed to the next call.
        FieldHelpers.writeNullableAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // No writer.name("arrivalCity") follows because "arrivalCity" is passed as this call's
        // last argument. The next line then supplies the arrivalCity value.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeFieldAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same three-step chain as the departure times, here for scheduled, estimated and actual
        // arrival.
        FieldHelpers.writeNullableAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Enums are written as their rawValue string, the same string fromJson matches against
        // knownValues. UNKNOWN__ writes whatever rawValue it carries.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // "departureStatus" is given to the helper as the next name, so the next line writes only
        // the value, with no name call of its own.
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // Each boolean call passes the following field's name, chaining isCancelled, isPrepose,
        // isCodeShare and finally "flightDesignator". That is why only the first of these names is
        // written with writer.name.
        FieldHelpers.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        FieldHelpers.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        FieldHelpers.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // The string helper takes flightDesignator and the name "updatedAt". toJson on the object
        // it returns then writes the Timestamp2 value, which may be null.
        FieldHelpers.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
        // totalDelayAtArrivalInMinutes is the last name in RESPONSE_NAMES and the last value
        // written. The object is left open for the caller to close.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
