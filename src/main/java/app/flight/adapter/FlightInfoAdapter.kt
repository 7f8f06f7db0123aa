/*
 * Converts a rescheduled diversion flight from the followed-flights query between GraphQL JSON and
 * DiversionRescheduledFlight. fromJson collects each known field into a nullable local as names
 * arrive. It then builds the object, calling missingField for required fields and leaving optional
 * ones null. toJson writes the fields back in RESPONSE_NAMES order. Some of its steps are calls to
 * AdapterHelpers and HashCombiner that also write the name of the next field, so the plain
 * writer.name calls between them must fit around what those calls have already written.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.DiversionFlight.DiversionRescheduledFlight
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
import util.HashCombiner

internal object FlightInfoAdapter : Adapter<DiversionRescheduledFlight> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * switches on. For example, "__typename" is 0, "scheduledDepartureAt" is 8 and
     * "totalDelayAtArrivalInMinutes" is 32. Inserting a name shifts every later index, so the when
     * branches must be renumbered to match.
     */
    private val RESPONSE_NAMES = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionRescheduledFlight {
        // Each local stays null until its name is read. If a name repeats, the later value
        // overwrites the earlier one.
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

        // Loops until selectName returns an index that has no branch, such as at the end of the
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The non-nullable adapters (StringAdapter, IntAdapter, BooleanAdapter) back
                // fields that are required when the object is built. The nullable adapters back
                // fields that may stay null.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times wrap the result of HashCombiner.readDouble in Timestamp and
                // are required. The estimated and actual times on the next two lines come from
                // AdapterHelpers.readAnyValueDefault and may stay null.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
                17 -> {
                    // Both status fields need a non-null string, because !! fails on a JSON null.
                    // A string outside FlightStatus.knownValues becomes UNKNOWN__. departureStatus
                    // at index 20 follows the same rule.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is the only Timestamp2 field. It is read with readAnyValue rather than
                // the Default variant used for the estimated and actual times, and it is not
                // required.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters)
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

        // For every required field, missingField throws and names the field that is absent.
        // aircraftType, the estimated and actual times, delayReasonText, updatedAt, isReturnFlight
        // and the gate and terminal fields are passed through as they are and may be null.
        return DiversionRescheduledFlight(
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Each field name must be written exactly once. A name comes either from a writer.name call or
     * from inside the helper call just before it, never from both.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiversionRescheduledFlight) {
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
        // The helpers write the given value and then the name of the following field
        AdapterHelpers.writeStringField(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The calls nest, so writeDoubleField runs first. It writes scheduledDepartureAt and the
        // name estimatedDepartureAt. Its result goes to writeThenAdapter, which writes
        // estimatedDepartureAt and the name actualDepartureAt. The adapter that writeThenAdapter
        // returns then writes the actualDepartureAt value.
        HashCombiner.writeThenAdapter(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        // The chain above stops after the actualDepartureAt value, so the next name has to be
        // written explicitly here.
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // writeIntField writes durationInMinutes and the name arrivalCity. The next call therefore
        // supplies only arrivalCity's value, plus the name scheduledArrivalAt. The arrival times
        // then follow the same nested chain as the departure times.
        AdapterHelpers.writeIntField(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeStringField(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeThenAdapter(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Enums are written as their rawValue, which is the string that fromJson matches against
        // knownValues.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // The name departureStatus is written inside writeIntField. That is why the next line
        // writes only the value, with no writer.name call before it.
        AdapterHelpers.writeIntField(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        // Each of the three flag calls writes its Boolean and then the next name, and the last one
        // hands over to flightDesignator. The string call then writes flightDesignator and the
        // name updatedAt, and returns the adapter that writes updatedAt. After that,
        // isReturnFlight needs its own name.
        writer.name("isCancelled")
        HashCombiner.writeFlagField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeFlagField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeFlagField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        HashCombiner.writeStringThenAdapter(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        // The nullable adapters here and below write an explicit JSON null for an absent value, so
        // the name is still present in the output.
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
        // totalDelayAtArrivalInMinutes is required in fromJson, so the non-nullable IntAdapter
        // writes it.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
