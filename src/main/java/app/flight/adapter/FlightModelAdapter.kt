/*
 * Converts a flight model object between its JSON response form and the FlightModel data class.
 * fromJson walks the keys of the current object and matches each one against RESPONSE_FIELDS by
 * position. It decodes each value with a per-field adapter into a local variable, then checks that
 * every required field arrived before it builds the model. toJson writes the same 34 keys back in
 * the same order, using HashCombiner helpers for the two timestamp groups and for the
 * flightDesignator/updatedAt pair. Nested rescheduledFlight data goes through AircraftInfoAdapter,
 * and the object keeps no mutable state between calls.
 */
package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment
import app.ui.Timestamp
import app.ui.Timestamp2
import app.models.types.FlightStatus
import util.HashCombiner.readTimestampValue
import util.HashCombiner.writeThenName
import util.HashCombiner
import util.HashCombiner.readAnyValueDefault
import util.HashCombiner.readNullableInstant
import util.HashCombiner.writeTimestampThenName

object FlightModelAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel> {
    /**
     * Order matters here: selectName gives a key's index in this list, and the when branches in
     * fromJson hard-code those indexes. For example, "arrivalStatus" must stay at index 17 and
     * "rescheduledFlight" at 33. Inserting or moving a name without renumbering the branches sends
     * values to the wrong variable or adapter.
     */
    val RESPONSE_FIELDS = listOf(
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
        "rescheduledFlight",
    )

    /**
     * Reads the keys of an object the caller has already opened and leaves closing it to the
     * caller, as Adapters.obj does for the nested adapters used here. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel {
        // Every field starts as null so that absence can be detected after the loop. Thirteen
        // fields are optional and never checked: aircraftType, the estimated and actual times,
        // delayReasonText, updatedAt, isReturnFlight, the four gate and terminal fields, and
        // rescheduledFlight. The other 21 are required.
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
        var rescheduledFlight: FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel.AircraftInfo? = null
        // Each pass consumes one key and its value. Any selectName result without a branch, such
        // as the end-of-object signal, reaches else and leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType and delayReasonText accept JSON null through NullableStringAdapter,
                // whereas the fields read with StringAdapter expect a string.
                1 -> aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> arrivalCountryCode =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                4 -> operatingCarrierName =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                7 -> departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times are required and are wrapped directly in Timestamp from
                // readTimestampValue. The estimated and actual times on the next two lines come
                // from readAnyValueDefault and may stay null.
                8 -> scheduledDepartureAt = Timestamp(readTimestampValue(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters)
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters)
                11 -> arrivalAirportCode =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // IntAdapter expects a JSON number. durationInMinutes, delayAtArrivalInMinutes and
                // totalDelayAtArrivalInMinutes are all required.
                12 -> durationInMinutes =
                    Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

                13 -> arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(readTimestampValue(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters)
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters)
                // The raw string is matched against each entry's rawValue, and any string that
                // matches no rawValue becomes UNKNOWN__ instead of failing. A JSON null here makes
                // !! throw a NullPointerException before the missing-field check is reached.
                17 -> arrivalStatus = reader.nextString()!!.let { FlightStatus.entries.find { value -> value.rawValue == it } ?: FlightStatus.UNKNOWN__ }
                18 -> delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same lookup as arrivalStatus, so both statuses share the UNKNOWN__
                // fallback.
                20 -> departureStatus = reader.nextString()!!.let { FlightStatus.entries.find { value -> value.rawValue == it } ?: FlightStatus.UNKNOWN__ }
                // isCancelled, isPrepose and isCodeShare use the non-null BooleanAdapter and are
                // required. isReturnFlight, further down, is the only Boolean that may be null or
                // absent.
                21 -> isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // updatedAt is typed Timestamp2, unlike the other times, and is read through
                // readNullableInstant. It is optional and has no check below.
                25 -> updatedAt = readNullableInstant(reader, customScalarAdapters)

                26 -> isReturnFlight =
                    Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                27 -> arrivalCityEnglish =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // The gate and terminal fields may be null or absent, and in either case they stay
                // null in the model.
                28 -> departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // rescheduledFlight may be JSON null. Otherwise obj opens the nested object and
                // AircraftInfoAdapter reads its keys.
                33 -> rescheduledFlight = Adapters.nullable(Adapters.obj(AircraftInfoAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the first absent required field in this check order ends
        // parsing: with both __typename and flightDesignator absent, the error names __typename.
        // Because missingField never returns, the compiler treats each checked variable as
        // non-null afterwards, which the constructor call below needs.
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
        // The arguments are positional, so their order must match the FlightModel constructor's
        // parameter order. Swapping two String fields such as departureCity and arrivalCity would
        // still compile.
        return FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel(
            typename,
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
            totalDelayAtArrivalInMinutes,
            rescheduledFlight,
        )
    }

    /**
     * Writes keys only, while the caller opens and closes the surrounding object. Keys go out in
     * RESPONSE_FIELDS order, and optional values are written as JSON null through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("aircraftType")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)

        writer.name("departureCountryCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)

        writer.name("arrivalCountryCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)

        writer.name("operatingCarrierName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)

        writer.name("operatingCarrier")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)

        writer.name("departureAirportCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)

        writer.name("departureCity")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)

        // Only the first name of each timestamp group is written here, because the helper chain
        // writes the next two names itself. A separate writer.name("estimatedDepartureAt") call
        // would emit that key twice.
        writer.name("scheduledDepartureAt")
        // Each helper writes one value, then the name of the next field, and returns the adapter for that field
        writeThenName(
            writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer,
            customScalarAdapters,
            value.estimatedDepartureAt,
            "actualDepartureAt",
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

        writer.name("arrivalAirportCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.name("durationInMinutes")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)

        writer.name("arrivalCity")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)

        // Uses the same chain for the arrival group, ending with actualArrivalAt, which is written
        // through the adapter the outer helper returns.
        writer.name("scheduledArrivalAt")
        writeThenName(
            writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer,
            customScalarAdapters,
            value.estimatedArrivalAt,
            "actualArrivalAt",
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

        // Enums are written as their rawValue string. A status read as UNKNOWN__ writes
        // UNKNOWN__'s rawValue, not the text originally received, since fromJson does not keep
        // that text.
        writer.name("arrivalStatus")
        writer.value(value.arrivalStatus.rawValue)

        writer.name("delayReasonText")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

        writer.name("delayAtArrivalInMinutes")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)

        writer.name("departureStatus")
        writer.value(value.departureStatus.rawValue)

        writer.name("isCancelled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)

        writer.name("isPrepose")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)

        writer.name("isCodeShare")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)

        writer.name("flightDesignator")
        // Writes flightDesignator, then the "updatedAt" name, and returns the adapter for updatedAt
        HashCombiner.write(Adapters.StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)

        writer.name("isReturnFlight")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)

        writer.name("arrivalCityEnglish")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)

        writer.name("departureGate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)

        writer.name("departureTerminal")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)

        writer.name("arrivalGate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)

        writer.name("arrivalTerminal")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)

        writer.name("totalDelayAtArrivalInMinutes")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)

        // A null rescheduledFlight is written as JSON null. Otherwise obj wraps
        // AircraftInfoAdapter's keys in their own object.
        writer.name("rescheduledFlight")
        Adapters.nullable(Adapters.obj(AircraftInfoAdapter)).toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
