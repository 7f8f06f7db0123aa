/*
 * Converts one rescheduled-flight entry of the flight-designator status query between its JSON
 * response form and the RescheduledFlight result type. fromJson pulls names from the reader one at
 * a time and maps each to its slot in RESPONSE_NAMES. It decodes each value with the matching
 * scalar, custom-scalar or enum conversion into a local variable, and only after the loop ends
 * does it check the required fields and build the result. toJson walks the same fields in the same
 * order, writing each name followed by its value. Neither method begins or ends the JSON object,
 * so the caller must have it open.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightStatusByFlightDesignatorQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import api.adapters.InstantTzAdapter as Timestamp2Adapter
import api.adapters.TimestampAdapter

/**
 * A singleton whose only field is the read-only RESPONSE_NAMES list, so one instance serves every
 * call.
 */
object ByFlightDesignatorRescheduledFlightAdapter : Adapter<FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight> {
    /**
     * Each name's position is the number fromJson's when branches match on, so index 0 is
     * __typename and index 32 is totalDelayAtArrivalInMinutes. A new field must be appended here
     * and given a branch with the same index. Reordering this list without renumbering the
     * branches would decode values into the wrong variables.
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
    )

    /**
     * Reads the fields of one object in whatever order the response lists them. If a name appears
     * twice, the later value wins, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight {
        // For required fields, null after the loop can only mean the name never appeared, because
        // their adapters do not yield null. For nullable fields, an absent name and an explicit
        // JSON null end up the same.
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

        // The loop runs until selectName returns an index that has no branch, and else then breaks
        // out. Each branch consumes exactly one value, which keeps the reader aligned on the next
        // name.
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
                // Scheduled times are required and use the bare TimestampAdapter. The estimated
                // and actual times on the next two branches go through nullable(), which lets a
                // JSON null through as Kotlin null.
                8 -> scheduledDepartureAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
                9 -> estimatedDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                10 -> actualDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
                15 -> estimatedArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                16 -> actualArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                // A JSON null here fails the non-null assertion with a NullPointerException, so a
                // null status never reaches the missingField check below.
                17 -> {
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // This is the same lookup as for arrivalStatus: a linear search over
                    // FlightStatus.entries by rawValue that falls back to UNKNOWN__. A status
                    // string that has no enum constant therefore still decodes instead of failing.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // These three flags are required Booleans. isReturnFlight at index 26 is the only
                // nullable Boolean and is the only one that uses NullableBooleanAdapter.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is the only time decoded with Timestamp2Adapter and held as Timestamp2
                // rather than Timestamp. It is optional, so a null or absent value leaves it null.
                25 -> updatedAt = Timestamp2Adapter.nullable().fromJson(reader, customScalarAdapters)
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                // Gates and terminals are all optional strings, so a missing or null gate stays
                // null in the result rather than failing the parse.
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields are unwrapped with ?: missingField, which throws and names the first
        // absent field in argument order. For example, if both departureCountryCode and
        // flightDesignator are absent, the error names departureCountryCode. Fields passed without
        // the elvis simply stay null: aircraftType, the estimated and actual times,
        // delayReasonText, updatedAt, isReturnFlight, and the gates and terminals. The JSON
        // __typename is stored in the parameter typename.
        return FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight(
            typename = __typename ?: missingField(reader, "__typename"),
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
     * Writes all 33 fields in RESPONSE_NAMES order and always emits every name. The nullable
     * adapters write an explicit JSON null for absent optional values, so the output has the same
     * shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
        writer.name("scheduledDepartureAt")
        TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
        writer.name("estimatedDepartureAt")
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
        writer.name("actualDepartureAt")
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name("scheduledArrivalAt")
        TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
        writer.name("estimatedArrivalAt")
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
        writer.name("actualArrivalAt")
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Enums are written as their rawValue string. A status decoded as UNKNOWN__ is written
        // back with UNKNOWN__'s own raw value, so the server's original unrecognized string does
        // not survive a round trip.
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
        StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
        writer.name("updatedAt")
        // This uses the same Timestamp2Adapter as fromJson, so updatedAt is written in the
        // representation that fromJson reads back.
        Timestamp2Adapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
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
    }
}
