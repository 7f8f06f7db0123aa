/*
 * Converts one flight's details between the GraphQL JSON response and the
 * FlightDetails.FlightDetails model. fromJson walks the object's keys and matches each against
 * RESPONSE_FIELDS by position. It stores each decoded value in a local and builds the model once
 * the keys run out, failing if any required field never arrived. toJson writes the same fields
 * back in the same order as the list, routing the scheduled, estimated and actual timestamps and
 * the update time through HashCombiner helpers. The adapter holds no state beyond the fixed name
 * list, so one object serves every call.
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
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import util.HashCombiner.readAnyValue
import util.HashCombiner.readAnyValueDefault

/**
 * Expects the reader to be positioned inside the object already. Neither method calls beginObject
 * or endObject, so a caller has to open and close the braces, for example by wrapping this adapter
 * with obj().
 */
object FlightDetailsAdapter8 : Adapter<FlightDetails.FlightDetails> {
    /**
     * Each name's position in this list is the number its when branch matches on. Inserting or
     * reordering a name means renumbering every branch after it, and toJson writes the fields in
     * this same order.
     */
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode",
        "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity",
        "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode",
        "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt",
        "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes",
        "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator",
        "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate",
        "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlightDetails.FlightDetails {
        // Every field starts as null, so a required value that is still null after the loop shows
        // that its key never appeared. Optional fields pass through to the model as null.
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
        // Loops until selectName reports that the object has no further names; the reader skips
        // keys not in RESPONSE_FIELDS instead of handing them to a branch.
        while (true) {
            // If a key appears twice, its branch runs again and the later value overwrites the
            // earlier one.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType uses the nullable adapter, so JSON null is accepted here. The
                // branches using plain StringAdapter reject null when they read the value, before
                // the missingField check is reached.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled time is read as a number through HashCombiner.readDouble and
                // wrapped in a Timestamp at once, unlike the estimated and actual times that
                // follow.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // The cast to Timestamp? lets a null result through as an absent estimate. Any
                // result that is neither null nor a Timestamp throws ClassCastException.
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter is non-nullable, so a null duration fails while it is being read
                // rather than at the missingField check.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The status must be a string. A raw value that matches no entry in
                    // FlightStatus.knownValues becomes UNKNOWN__ instead of failing the parse.
                    val value = reader.nextString()!!
                    arrivalStatus = FlightStatus.knownValues.firstOrNull { it.rawValue == value }
                        ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Same lookup as arrivalStatus: a linear scan over knownValues in which the
                    // first entry whose rawValue equals the string wins.
                    val value = reader.nextString()!!
                    departureStatus = FlightStatus.knownValues.firstOrNull { it.rawValue == value }
                        ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other optional times, updatedAt is read with readAnyValue rather than
                // readAnyValueDefault and cast to Timestamp2?, so null passes through as an absent
                // update time.
                25 -> updatedAt = readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached when the object has no more names. Each ?: throw turns an absent
                    // required field into an error that names it. The checks run in argument
                    // order, so when several fields are absent, the first one in this list is the
                    // one reported.
                    return FlightDetails.FlightDetails(
                        typename = typename ?: throw missingField(reader, "__typename"),
                        aircraftType = aircraftType,
                        departureCountryCode = departureCountryCode ?: throw missingField(reader, "departureCountryCode"),
                        arrivalCountryCode = arrivalCountryCode ?: throw missingField(reader, "arrivalCountryCode"),
                        operatingCarrierName = operatingCarrierName ?: throw missingField(reader, "operatingCarrierName"),
                        operatingCarrier = operatingCarrier ?: throw missingField(reader, "operatingCarrier"),
                        departureAirportCode = departureAirportCode ?: throw missingField(reader, "departureAirportCode"),
                        departureCity = departureCity ?: throw missingField(reader, "departureCity"),
                        scheduledDepartureAt = scheduledDepartureAt ?: throw missingField(reader, "scheduledDepartureAt"),
                        estimatedDepartureAt = estimatedDepartureAt,
                        actualDepartureAt = actualDepartureAt,
                        arrivalAirportCode = arrivalAirportCode ?: throw missingField(reader, "arrivalAirportCode"),
                        durationInMinutes = durationInMinutes ?: throw missingField(reader, "durationInMinutes"),
                        arrivalCity = arrivalCity ?: throw missingField(reader, "arrivalCity"),
                        scheduledArrivalAt = scheduledArrivalAt ?: throw missingField(reader, "scheduledArrivalAt"),
                        estimatedArrivalAt = estimatedArrivalAt,
                        actualArrivalAt = actualArrivalAt,
                        arrivalStatus = arrivalStatus ?: throw missingField(reader, "arrivalStatus"),
                        delayReasonText = delayReasonText,
                        delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: throw missingField(reader, "delayAtArrivalInMinutes"),
                        departureStatus = departureStatus ?: throw missingField(reader, "departureStatus"),
                        isCancelled = isCancelled ?: throw missingField(reader, "isCancelled"),
                        isPrepose = isPrepose ?: throw missingField(reader, "isPrepose"),
                        isCodeShare = isCodeShare ?: throw missingField(reader, "isCodeShare"),
                        flightDesignator = flightDesignator ?: throw missingField(reader, "flightDesignator"),
                        updatedAt = updatedAt,
                        isReturnFlight = isReturnFlight,
                        arrivalCityEnglish = arrivalCityEnglish ?: throw missingField(reader, "arrivalCityEnglish"),
                        departureGate = departureGate,
                        departureTerminal = departureTerminal,
                        arrivalGate = arrivalGate,
                        arrivalTerminal = arrivalTerminal,
                        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: throw missingField(reader, "totalDelayAtArrivalInMinutes"),
                    )
                }
            }
        }
    }

    /**
     * Writes only the name/value pairs; as with fromJson, opening and closing the object is left
     * to the caller. Required fields go through non-nullable adapters and optional ones through
     * nullable adapters, mirroring fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightDetails.FlightDetails,
    ) {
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
        // The three departure times are written in one chained call. Each helper writes its value
        // and then the following field name, so "estimatedDepartureAt" and "actualDepartureAt"
        // must not also be written with writer.name.
        writer.name("scheduledDepartureAt")
        // Writes the scheduled time and the next field's name; the returned adapter writes the optional times
        HashCombiner.write(
            HashCombiner.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        // Uses the same chain as departure for the scheduled, estimated and actual arrival times,
        // with the two following names written inside the helpers.
        writer.name("scheduledArrivalAt")
        HashCombiner.write(
            HashCombiner.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        // The status is written as its raw string, the same form that fromJson compares against
        // knownValues.
        writer.name("arrivalStatus")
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
        // The next writer.name call is for isReturnFlight, because "updatedAt" is written inside
        // the helper.
        writer.name("flightDesignator")
        // Writes the designator and the "updatedAt" name; the returned adapter writes the update time
        HashCombiner.write(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        // isReturnFlight is optional, so the nullable adapter writes JSON null when it is absent.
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
