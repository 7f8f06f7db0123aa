/*
 * Reads and writes one flight-status result of 35 fields between JSON and
 * FlightStatusFlightQuery.Data.FlightStatusFlight.Result. fromJson collects each field into its
 * own nullable local while selectName matches names. It then builds the result, passing optional
 * fields through as they are and sending absent required ones to missingField. toJson writes the
 * fields back in RESPONSE_NAMES order, partly as plain name/value pairs and partly through
 * ParserUtils and HashCombiner helpers that also emit the following field's name. Nested
 * rescheduled and diversion flights go to FlightAdapter9 and FlightSegmentAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusFlightQuery
import app.models.types.FlightStatus
import app.ui.Timestamp2 as Instant
import app.ui.Timestamp
import util.HashCombiner

object FlightAdapter10 : Adapter<FlightStatusFlightQuery.Data.FlightStatusFlight.Result> {
    /**
     * Each name's position is the index that selectName returns and that the when branch in
     * fromJson expects: "arrivalStatus" is at position 17, so branch 17 must read it. Inserting a
     * name shifts every later index, so this list and the branches have to change together.
     */
    val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusFlightQuery.Data.FlightStatusFlight.Result {
        // Every local starts null, so after the loop a null means the key never arrived or, for
        // nullable adapters, arrived as JSON null.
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
        var updatedAt: Instant? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null
        var rescheduledFlight: FlightStatusFlightQuery.Data.FlightStatusFlight.Result.RescheduledFlightNode? = null
        var diversionFlights: List<FlightStatusFlightQuery.Data.FlightStatusFlight.Result.DiversionFlight>? = null

        // selectName yields the index of the next name, and any other result falls to else and
        // ends the loop. A key seen twice is parsed twice, and only the last value is kept.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType uses NullableStringAdapter and stays null when absent, while the
                // StringAdapter fields around it are required and are checked after the loop.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // Scheduled times are required and are built by wrapping
                // HashCombiner.readTimestampValue in Timestamp. The estimated and actual times on
                // the next two branches come from ParserUtils.readNullableTimestamp and may stay
                // null.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                10 -> actualDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                16 -> actualArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                17 -> {
                    // The value must be a non-null string, since !! throws on null. find returns
                    // the first FlightStatus whose rawValue equals it, and a string matching no
                    // entry becomes UNKNOWN__ instead of failing the parse.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    val rawValue = reader.nextString()!!
                    // Uses the same lookup as arrivalStatus, so an unmatched departure status also
                    // becomes UNKNOWN__.
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // The three flags read with BooleanAdapter are required, whereas isReturnFlight
                // below uses NullableBooleanAdapter and may be null.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // Instant is the import alias for app.ui.Timestamp2, so updatedAt is a Timestamp2
                // read through ParserUtils.readNullableInstant, and it stays null when absent.
                25 -> updatedAt = ParserUtils.readNullableInstant(reader, customScalarAdapters)
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object, and nullable() turns a JSON null into a null
                // rescheduledFlight instead of passing it on to FlightAdapter9.
                33 -> rescheduledFlight = FlightAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                // Read through HashCombiner.readList with FlightSegmentAdapter.obj() as the
                // element adapter; toJson writes it back with ListAdapter over that same element
                // adapter.
                34 -> diversionFlights = HashCombiner.readList(FlightSegmentAdapter.obj(), reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Kotlin evaluates these arguments in order, so missingField throws for the first absent
        // required field in this list. For example, a response lacking both isCancelled and
        // flightDesignator fails naming isCancelled. Optional fields such as aircraftType, the
        // estimated and actual times, delayReasonText, updatedAt, isReturnFlight, the gates and
        // terminals, and rescheduledFlight pass through as null.
        return FlightStatusFlightQuery.Data.FlightStatusFlight.Result(
                __typename = __typename ?: missingField(reader, "__typename"),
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
                        ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
                rescheduledFlight = rescheduledFlight,
                diversionFlights = diversionFlights
                        ?: missingField(reader, "diversionFlights")
        )
    }

    /**
     * Writes into an object the caller has already opened, in RESPONSE_NAMES order. A field whose
     * name the preceding helper wrote gets only its value here, so moving or removing a field also
     * means changing the name argument of the call before it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusFlightQuery.Data.FlightStatusFlight.Result) {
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
        // After this name, no writer.name call appears for scheduledDepartureAt,
        // estimatedDepartureAt or actualDepartureAt; those names come from the helpers' last
        // arguments.
        writer.name("departureCity")
        // Each helper writes the given value and then the name of the following field.
        ParserUtils.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Kotlin runs the inner writeTimestampAndName first because it is an argument. The output
        // is therefore: the scheduledDepartureAt value; the name "estimatedDepartureAt" and its
        // value; the name "actualDepartureAt"; and finally the actualDepartureAt value, written by
        // the trailing toJson on what writeNullableAndName returns.
        HashCombiner.writeNullableAndName(
                ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
                writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // Writes the duration and the name "arrivalCity". The next call then writes arrivalCity's
        // value and the name "scheduledArrivalAt", which the arrival chain below depends on.
        ParserUtils.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Follows the same chain as the departure times and ends with actualArrivalAt, written by
        // the trailing toJson.
        HashCombiner.writeNullableAndName(
                ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
                writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Only the enum is stored, so a status mapped to UNKNOWN__ in fromJson is written back as
        // UNKNOWN__'s rawValue, not as the string originally received.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // The helper leaves the name "departureStatus" written, so the next line supplies only its
        // raw value.
        ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // Each Boolean helper writes its flag and then the next flag's name; the last one leaves
        // "flightDesignator" pending for the string helper after it.
        HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // The object returned after writing the name "updatedAt" is what writes the updatedAt
        // value, which may be null.
        HashCombiner.writeValueAndInstantName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
        // Writes the total delay and the name "rescheduledFlight", so the next line writes only
        // its value, which is a JSON null when absent.
        ParserUtils.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        FlightAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
        writer.name("diversionFlights")
        // diversionFlights is required, so the list is always written; an empty list still
        // produces the name and an empty array.
        ListAdapter(FlightSegmentAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
    }

}
