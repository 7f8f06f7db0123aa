package app.flight.adapter

import app.flight3.FlightFragment.Data.Result.Flight.Alternative
import app.flight3.FlightFragment.Data.Result.Flight.Alternative.Detail.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import codec.FieldCodec
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes one alternative's detail; both directions follow the key list in
 * RESPONSE_FIELDS.
 */
internal object FlightDetailsAdapter : a_2<Alternative.Detail> {

    /**
     * Each position is the branch number in the read loop, from 0 for __typename to 33 for
     * rescheduledFlight; inserting a name means renumbering every later branch.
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
        "rescheduledFlight"
    )

    override fun a(reader: e_2, customScalarAdapters: j): Alternative.Detail {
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

        // Fields may come in any order, a repeated key keeps its last value, and any index outside
        // 0 to 33 ends the loop.
        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
                2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
                // Scheduled times are read as a number and wrapped in Timestamp. Estimated and
                // actual times use the generic reader and a cast that throws if the value is
                // neither null nor a Timestamp.
                8 -> scheduledDepartureAt = Timestamp(FieldCodec.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
                // Not range-checked, so zero or a negative duration passes through unchanged.
                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(FieldCodec.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The !! fails on a null status; an unrecognised one becomes UNKNOWN__ instead
                    // of failing.
                    val rawValue = reader.m()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                20 -> {
                    // Same rule as arrivalStatus.
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
                // The cast throws if the value is neither null nor a Timestamp2.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                // The only nested object here; it goes to the result without a null check, so it
                // may stay null.
                33 -> rescheduledFlight =
                    c_2.a(c_2.b(RescheduledFlightAdapter)).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields throw if never read. Optional fields: aircraftType, estimated and actual
        // times, delayReasonText, updatedAt, isReturnFlight, gates, terminals and
        // rescheduledFlight.
        return Alternative.Detail(
            __typename = typename ?: throw g_2.z(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: throw g_2.z(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: throw g_2.z(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: throw g_2.z(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: throw g_2.z(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: throw g_2.z(reader, "departureAirportCode"),
            departureCity = departureCity ?: throw g_2.z(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: throw g_2.z(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: throw g_2.z(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: throw g_2.z(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: throw g_2.z(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: throw g_2.z(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: throw g_2.z(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: throw g_2.z(
                reader,
                "delayAtArrivalInMinutes"
            ),
            departureStatus = departureStatus ?: throw g_2.z(reader, "departureStatus"),
            isCancelled = isCancelled ?: throw g_2.z(reader, "isCancelled"),
            isPrepose = isPrepose ?: throw g_2.z(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: throw g_2.z(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: throw g_2.z(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: throw g_2.z(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes
                ?: throw g_2.z(reader, "totalDelayAtArrivalInMinutes"),
            rescheduledFlight = rescheduledFlight
        )
    }

    /**
     * Writes all 34 keys in the same order as RESPONSE_FIELDS.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: Alternative.Detail) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.H0("aircraftType")
        c_2.i.b(writer, customScalarAdapters, value.aircraftType)
        writer.H0("departureCountryCode")
        c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)
        writer.H0("arrivalCountryCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.H0("operatingCarrierName")
        c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)
        writer.H0("operatingCarrier")
        c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)
        writer.H0("departureAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0("departureCity")
        c_2.a.b(writer, customScalarAdapters, value.departureCity)

        // Each helper writes a value, then the next field's name, and hands back the adapter for that next field.
        writer.H0("scheduledDepartureAt")
        // Only scheduledDepartureAt gets an explicit name. The other two names come from the
        // string arguments, so adding name calls for them would write each name twice.
        FieldCodec.writeFieldThenName(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)

        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
        writer.H0("arrivalCity")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCity)

        writer.H0("scheduledArrivalAt")
        // Same chain for arrival times; the keys go out as scheduled, estimated, actual, matching
        // positions 14 to 16.
        FieldCodec.writeFieldThenName(
            AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)

        writer.H0("arrivalStatus")
        // Writes the enum's raw value, so a status read as UNKNOWN__ goes out as UNKNOWN__'s raw
        // value, not the string that was received.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        c_2.b.b(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.H0("departureStatus")
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        c_2.f.b(writer, customScalarAdapters, value.isCancelled)
        writer.H0("isPrepose")
        c_2.f.b(writer, customScalarAdapters, value.isPrepose)
        writer.H0("isCodeShare")
        c_2.f.b(writer, customScalarAdapters, value.isCodeShare)
        writer.H0("flightDesignator")
        // The helper writes the flightDesignator value and the name updatedAt; the adapter it
        // returns then writes the updatedAt value.
        FieldCodec.writeStringThenName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .b(writer, customScalarAdapters, value.updatedAt)

        writer.H0("isReturnFlight")
        c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)
        writer.H0("arrivalCityEnglish")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.H0("departureGate")
        c_2.i.b(writer, customScalarAdapters, value.departureGate)
        writer.H0("departureTerminal")
        c_2.i.b(writer, customScalarAdapters, value.departureTerminal)
        writer.H0("arrivalGate")
        c_2.i.b(writer, customScalarAdapters, value.arrivalGate)
        writer.H0("arrivalTerminal")
        c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)
        writer.H0("totalDelayAtArrivalInMinutes")
        c_2.b.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.H0("rescheduledFlight")
        c_2.a(c_2.b(RescheduledFlightAdapter)).b(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
