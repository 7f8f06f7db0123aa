/*
 * Maps a rescheduled flight node between JSON and the RescheduledFlight model, across 33 fields.
 * fromJson walks the object's keys once and stores each value in a nullable local chosen by its
 * index in FLIGHT_FIELD_NAMES. It then builds the model, and missingField fails the parse for any
 * of the 21 required fields that never arrived. toJson writes the same keys in the same order,
 * mixing plain adapter calls with chained helpers that write a value and then the next key's name.
 * Because of those helpers, each name must be followed by exactly one value in sequence. Neither
 * method opens or closes the enclosing JSON object.
 */
package app.flight.adapter

import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Result.RescheduledFlightNode as RescheduledFlight
import util.HashCombiner.readDouble
import util.HashCombiner.writeBooleanAndName
import util.HashCombiner.writeThenName
import util.HashCombiner.write as writeThenNameForUpdateTimestamp
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2 as UpdateTimestamp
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

object FlightAdapter5 : Adapter<RescheduledFlight> {
    /**
     * selectName returns each name's position here, and the when cases in fromJson rely on those
     * positions. Inserting or reordering a name shifts every later case, and toJson writes keys in
     * this same order.
     */
    val FLIGHT_FIELD_NAMES = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlight {
        // Every local starts null, so after the loop a null means the key was absent, or was an
        // explicit null for the fields read with nullable adapters. The constructor call then
        // decides whether that is allowed.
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
        var updatedAt: UpdateTimestamp? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null

        // The loop consumes keys until selectName returns an index with no case here. A key seen
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(FLIGHT_FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType uses the nullable adapter, so an explicit JSON null is accepted and
                // stays null in the model.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both scheduled times are required. Each is built by passing readDouble's result
                // straight to the Timestamp constructor, unlike the estimated and actual times.
                8 -> scheduledDepartureAt =
                    Timestamp(readDouble(reader, customScalarAdapters))

                // The estimated and actual times come from readAnyValueDefault and are cast with
                // as Timestamp?. A null passes through, but a value of any other type throws
                // ClassCastException here. All four of these times stay optional in the model.
                9 -> estimatedDepartureAt =
                    AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                10 -> actualDepartureAt =
                    AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt =
                    Timestamp(readDouble(reader, customScalarAdapters))

                15 -> estimatedArrivalAt =
                    AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                16 -> actualArrivalAt =
                    AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                17 -> arrivalStatus = reader.nextString()!!
                    .let { raw -> FlightStatus.values().find { it.rawValue == raw } ?: FlightStatus.UNKNOWN__ }

                // delayReasonText is optional, while delayAtArrivalInMinutes and
                // totalDelayAtArrivalInMinutes are required integers.
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // Like arrivalStatus above, this needs a non-null string, and the !! throws
                // NullPointerException on null. The string is matched against each FlightStatus
                // rawValue by a linear scan. An unrecognised string becomes UNKNOWN__ instead of
                // failing the parse.
                20 -> departureStatus = reader.nextString()!!
                    .let { raw -> FlightStatus.values().find { it.rawValue == raw } ?: FlightStatus.UNKNOWN__ }

                // isCancelled, isPrepose and isCodeShare are required booleans. isReturnFlight,
                // below, uses NullableBooleanAdapter and may be null.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses readAnyValue, not readAnyValueDefault, and is cast to
                // UpdateTimestamp, a different type from the other times. A null result is kept,
                // and any other type throws ClassCastException.
                25 -> updatedAt =
                    AdapterHelpers.readAnyValue(reader, customScalarAdapters) as UpdateTimestamp?

                26 -> isReturnFlight =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                // The gates and terminals are optional strings and may be null in the built model.
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                32 -> totalDelayAtArrivalInMinutes =
                    IntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields go through ?: missingField, which throws, so no null ever reaches those
        // constructor parameters. The twelve optional fields are passed through unchanged:
        // aircraftType, the four estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, and the two gates and two terminals.
        return RescheduledFlight(
            __typename = __typename
                ?: missingField(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode
                ?: missingField(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode
                ?: missingField(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName
                ?: missingField(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier
                ?: missingField(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode
                ?: missingField(reader, "departureAirportCode"),
            departureCity = departureCity
                ?: missingField(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt
                ?: missingField(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode
                ?: missingField(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes
                ?: missingField(reader, "durationInMinutes"),
            arrivalCity = arrivalCity
                ?: missingField(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt
                ?: missingField(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus
                ?: missingField(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes
                ?: missingField(reader, "delayAtArrivalInMinutes"),
            departureStatus = departureStatus
                ?: missingField(reader, "departureStatus"),
            isCancelled = isCancelled
                ?: missingField(reader, "isCancelled"),
            isPrepose = isPrepose
                ?: missingField(reader, "isPrepose"),
            isCodeShare = isCodeShare
                ?: missingField(reader, "isCodeShare"),
            flightDesignator = flightDesignator
                ?: missingField(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish
                ?: missingField(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes
                ?: missingField(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Plain fields call writer.name and then an adapter. Each chained stretch starts with a single
     * writer.name and continues through helpers. After a helper the next name is already written
     * and must not be written again.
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

        // Each write helper below writes the given value, then the name of the following field.
        writer.name("departureCity")
        // Writes departureCity and then the name scheduledDepartureAt, leaving the writer
        // expecting that value.
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner writeTimestampAndName runs first, as an argument, writing scheduledDepartureAt
        // and the name estimatedDepartureAt. writeThenName then writes estimatedDepartureAt and
        // the name actualDepartureAt. The object it returns writes actualDepartureAt through its
        // toJson, which ends the chain.
        writeThenName(
            AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

        // A fresh writer.name is needed because the previous chain ended with a value, not a name.
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.name("durationInMinutes")
        // Writes durationInMinutes and then the name arrivalCity. The next line supplies
        // arrivalCity and the name scheduledArrivalAt, and the chain after it mirrors the
        // departure times.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        writeThenName(
            AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

        writer.name("arrivalStatus")
        // The status is written as its rawValue. A status parsed as UNKNOWN__ is therefore written
        // back as UNKNOWN__'s rawValue, not as the string originally received.
        writer.value(value.arrivalStatus.rawValue)

        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

        writer.name("delayAtArrivalInMinutes")
        // Writes the delay and then the name departureStatus, which is why the next line writes
        // the status value with no name call of its own.
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)

        writer.name("isCancelled")
        // Three chained boolean writes: each writes one flag and names the next, ending with the
        // name flightDesignator.
        writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // writeThenNameForUpdateTimestamp is HashCombiner.write under an import alias. It writes
        // flightDesignator and the name updatedAt, and the object it returns writes updatedAt
        // through its toJson.
        writeThenNameForUpdateTimestamp(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)

        // The chain ended with updatedAt's value, so the remaining fields go back to explicit
        // writer.name calls.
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
