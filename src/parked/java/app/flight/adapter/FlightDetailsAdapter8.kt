package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes FlightDetails field by field. Both directions use the same 33 field names in
 * the same order.
 */
object FlightDetailsAdapter8 : a_2<FlightDetails.FlightDetails> {
    /**
     * Branch numbers in the read method are positions in this list, so 0 is "__typename" and 32 is
     * "totalDelayAtArrivalInMinutes". Inserting or reordering an entry without renumbering the
     * branches stores values in the wrong variables.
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

    /**
     * Every field starts as null and is set when its position comes up. The loop ends only through
     * the else branch, which builds the result, or through a throw.
     */
    override fun a(
        reader: e_2,
        customScalarAdapters: j,
    ): FlightDetails.FlightDetails {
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
        // A field that appears twice keeps its last value, because each branch simply reassigns.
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
                // Scheduled times are wrapped into Timestamp directly. Estimated and actual times
                // go through a nullable cast instead, so they may stay null.
                8 -> scheduledDepartureAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                // A null value passes the cast. A non-null value of another type fails with
                // ClassCastException.
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // A null status throws NullPointerException here, before the required-field
                    // check below is reached.
                    val value = reader.m()!!
                    // An unrecognized raw string does not fail parsing and becomes UNKNOWN__.
                    // Writing the object back then emits UNKNOWN__'s raw value rather than the
                    // string that was read.
                    arrivalStatus = FlightStatus.knownValues.firstOrNull { it.rawValue == value }
                        ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                20 -> {
                    val value = reader.m()!!
                    departureStatus = FlightStatus.knownValues.firstOrNull { it.rawValue == value }
                        ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
                // Same nullable cast as the estimated times, but to Timestamp2.
                25 -> updatedAt = readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                else -> {
                    // A required field left unset throws here, named by its response key.
                    // aircraftType, the estimated and actual times, delayReasonText, updatedAt,
                    // isReturnFlight and the gates and terminals may stay null.
                    return FlightDetails.FlightDetails(
                        typename = typename ?: throw g_2.z(reader, "__typename"),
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
                        delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: throw g_2.z(reader, "delayAtArrivalInMinutes"),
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
                        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: throw g_2.z(reader, "totalDelayAtArrivalInMinutes"),
                    )
                }
            }
        }
    }

    /**
     * Emits names in RESPONSE_FIELDS order, so the output lines up with the read method's
     * positions.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: FlightDetails.FlightDetails,
    ) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)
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
        writer.H0("scheduledDepartureAt")
        // Writes the scheduled time and the next field's name; the returned adapter writes the optional times
        f2.a_2.r(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        // The chain above already wrote the names "estimatedDepartureAt" and "actualDepartureAt",
        // so no separate name call is made for them. Adding one would write the name twice.
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
        writer.H0("arrivalCity")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCity)
        writer.H0("scheduledArrivalAt")
        f2.a_2.r(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        // The next explicit name after the arrival-time chain. "estimatedArrivalAt" and
        // "actualArrivalAt" were named inside that chain.
        writer.H0("arrivalStatus")
        // Status enums are written as their raw strings, matching the rawValue lookup on read.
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
        // Writes the designator and the "updatedAt" name; the returned adapter writes the update time
        f2.a_2.q(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .b(writer, customScalarAdapters, value.updatedAt)
        // "updatedAt" was named by the chain above, so the next explicit name is "isReturnFlight".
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
    }
}
