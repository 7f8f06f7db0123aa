/*
 * Converts a rescheduled flight in the device trips response between JSON and its generated data
 * class, in both directions. fromJson reads the name/value pairs of an object the caller has
 * already opened. It keeps one local per field and picks each field's reader from the index
 * selectName returns into RESPONSE_FIELDS. It then builds the object, throwing through
 * missingField for any required field that never appeared. toJson writes the same fields in list
 * order, pairing names and values either directly or through ParserUtils and AdapterHelpers calls
 * that write one value and then emit the next field's name. Departure and arrival times are
 * Timestamp values, while updatedAt is a Timestamp2 read through InstantTzAdapter.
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
import app.flight3.DeviceTripsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import app.flight.adapter.AdapterHelpers

/**
 * Stateless singleton: its only member state is the fixed RESPONSE_FIELDS list, so one instance
 * serves every call.
 */
object FlightValuesRescheduledFlightAdapter : Adapter<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight> {
    /**
     * Position in this list is the key selectName returns, and each when branch in fromJson is
     * written against that position, for example 12 is durationInMinutes; inserting or reordering
     * a name without renumbering the branches would store values in the wrong locals.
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
            "totalDelayAtArrivalInMinutes"
    )

    /**
     * Expects the reader to be positioned inside the object; it neither begins nor ends it, so a
     * wrapper such as obj() or the caller must do that.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) : DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight {
        // Every local starts null, so after the loop null means the field never appeared or, for
        // the nullable fields, arrived as JSON null; the constructor call at the end decides which
        // of those is allowed.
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
        // Fields may arrive in any order, and a name seen twice just overwrites the earlier local;
        // the loop ends when selectName returns an index with no branch, which the else branch
        // treats as the end.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                // aircraftType uses the nullable string adapter because the constructor accepts it
                // as null, like delayReasonText, isReturnFlight and the gate and terminal fields.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)

                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)

                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)

                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)

                // Scheduled times are required: the reading from AdapterHelpers.readDouble is
                // wrapped in a Timestamp, while the estimated and actual times below go through
                // ParserUtils.readAnyValueDefault and may stay null.
                8 -> scheduledDepartureAt =
                    Timestamp(
                        AdapterHelpers.readDouble(
                            reader,
                            customScalarAdapters
                        )
                    )

                // readAnyValueDefault reads with a nullable UtcDateAdapter, so a JSON null leaves
                // this local null and the constructor accepts that.
                9 -> estimatedDepartureAt =
                    ParserUtils.readAnyValueDefault(
                        reader,
                        customScalarAdapters
                    ) as Timestamp?

                10 -> actualDepartureAt =
                    ParserUtils.readAnyValueDefault(
                        reader,
                        customScalarAdapters
                    ) as Timestamp?

                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)

                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)

                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)

                14 -> scheduledArrivalAt =
                    Timestamp(
                        AdapterHelpers.readDouble(
                            reader,
                            customScalarAdapters
                        )
                    )

                15 -> estimatedArrivalAt =
                    ParserUtils.readAnyValueDefault(
                        reader,
                        customScalarAdapters
                    ) as Timestamp?

                16 -> actualArrivalAt =
                    ParserUtils.readAnyValueDefault(
                        reader,
                        customScalarAdapters
                    ) as Timestamp?

                17 -> arrivalStatus = run {
                    // Matches the raw string against each FlightStatus rawValue; a string that
                    // matches no entry becomes UNKNOWN__ instead of failing, so a value this
                    // client does not know still parses, while a null from nextString makes the !!
                    // throw NullPointerException.
                    val __enumValue = reader.nextString()!!
                    FlightStatus.entries.firstOrNull { it.rawValue == __enumValue } ?: FlightStatus.UNKNOWN__
                }

                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)

                20 -> departureStatus = run {
                    val __enumValue = reader.nextString()!!
                    FlightStatus.entries.firstOrNull { it.rawValue == __enumValue } ?: FlightStatus.UNKNOWN__
                }

                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)

                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)

                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)

                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)

                // updatedAt is the only Timestamp2 field in this class, read with InstantTzAdapter
                // through ParserUtils.readAnyValue instead of UtcDateAdapter, and it may be null.
                25 -> updatedAt =
                    ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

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
        // Each required field goes through ?: missingField, which returns Nothing and therefore
        // throws; a response carrying every field except durationInMinutes fails here even though
        // all other locals are set. Nullable fields are passed on exactly as read.
        return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight(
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
     * Writes only name/value pairs in RESPONSE_FIELDS order and never opens or closes an object,
     * so it must run between the caller's beginObject and endObject.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight
    ) {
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
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
        writer.name("scheduledDepartureAt")
        // Writes three fields in one chain: writeDoubleField writes scheduledDepartureAt and emits
        // the name estimatedDepartureAt, its returned adapter goes to
        // AdapterHelpers.writeNullableField together with estimatedDepartureAt and the next name
        // actualDepartureAt, and the adapter that call returns writes actualDepartureAt. Only the
        // first of the three names is written explicitly, so their order must match the helper
        // arguments.
        AdapterHelpers.writeNullableField(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name("scheduledArrivalAt")
        // Same three-field chain as for departure, for scheduledArrivalAt, estimatedArrivalAt and
        // actualArrivalAt.
        AdapterHelpers.writeNullableField(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Enums are written as their rawValue, the same string fromJson matches on when reading.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.name("departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // From here up to updatedAt only isCancelled gets an explicit writer.name; each following
        // name (isPrepose, isCodeShare, flightDesignator, updatedAt) is the last argument of the
        // helper call before it, so these calls must keep this order.
        AdapterHelpers.writeBooleanField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        AdapterHelpers.writeBooleanField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        AdapterHelpers.writeBooleanField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // The adapter returned here writes updatedAt, a nullable Timestamp2, right after the name
        // this call emits.
        AdapterHelpers.writeStringFieldThenInstant(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        // From isReturnFlight on, each field is again named explicitly right before its value.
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
