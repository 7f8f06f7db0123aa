package app.flight.adapter

import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Result.RescheduledFlightNode
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import util.HashCombiner

/**
 * Reads and writes [RescheduledFlightNode] field by field.
 */
object FlightAdapter9 : r3.a_2<RescheduledFlightNode> {
    /**
     * Position in this list is the case number in the read loop below. For example,
     * departureAirportCode is entry 6 and case 6. Inserting or reordering a name here shifts every
     * later case, and the loop must be changed to match.
     */
    val RESPONSE_FIELDS = arrayOf<String>(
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
    ).asList()

    /**
     * Builds one node from the reader. Fields may arrive in any order, and the loop ends at the
     * first index from reader.x0 that matches no case. Some fields are allowed to stay null:
     * aircraftType, the estimated and actual times, delayReasonText, updatedAt, isReturnFlight,
     * gates and terminals. Every other field left null goes to g_2.z with its field name.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): RescheduledFlightNode {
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

        // If an index comes back twice, the later assignment overwrites the earlier value.
        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> typename = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = r3.c_2.i.a(reader, customScalarAdapters)
                2 -> departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = r3.c_2.a.a(reader, customScalarAdapters)
                // Scheduled times are read as a double and wrapped in Timestamp. Estimated and
                // actual times come from a generic read and a cast, so a null value stays null and
                // a non-null value that is not a Timestamp makes the cast throw
                // ClassCastException.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> arrivalStatus = reader.m()!!.let { s -> FlightStatus.knownValues.find { it.value == s } ?: FlightStatus.UNKNOWN__ }
                18 -> delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                20 -> departureStatus = reader.m()!!.let { s -> FlightStatus.knownValues.find { it.value == s } ?: FlightStatus.UNKNOWN__ }
                21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)
                // updatedAt is cast to Timestamp2, not Timestamp, and stays nullable.
                25 -> updatedAt = readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = r3.c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = r3.c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return RescheduledFlightNode(
            typename = typename ?: g_2.z(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: g_2.z(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: g_2.z(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: g_2.z(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: g_2.z(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
            departureCity = departureCity ?: g_2.z(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: g_2.z(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: g_2.z(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: g_2.z(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: g_2.z(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: g_2.z(reader, "delayAtArrivalInMinutes"),
            departureStatus = departureStatus ?: g_2.z(reader, "departureStatus"),
            isCancelled = isCancelled ?: g_2.z(reader, "isCancelled"),
            isPrepose = isPrepose ?: g_2.z(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: g_2.z(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: g_2.z(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: g_2.z(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Writes fields in the same order as RESPONSE_FIELDS. Most fields get writer.H0 with their own
     * name just before the value. The chained helpers below take the next field's name as an
     * argument instead.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: RescheduledFlightNode) {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.H0("aircraftType")
        r3.c_2.i.b(writer, customScalarAdapters, value.aircraftType)
        writer.H0("departureCountryCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)
        writer.H0("arrivalCountryCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.H0("operatingCarrierName")
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)
        writer.H0("operatingCarrier")
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)
        writer.H0("departureAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0("departureCity")
        // No H0 call follows for scheduledDepartureAt, estimatedDepartureAt or actualDepartureAt.
        // Those names are the last argument of each chained helper, so moving or renaming one of
        // these fields means editing that argument, not adding an H0 line.
        writeValueAndNextName(r3.c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        HashCombiner.writeNullableAndNextName(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // arrivalCity's name is passed here rather than through H0, and the arrival times in the
        // next call follow the same pattern.
        writeIntAndNextName(value.durationInMinutes, r3.c_2.b, writer, customScalarAdapters, "arrivalCity")
        writeValueAndNextName(r3.c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeNullableAndNextName(
            writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // Statuses are written as their value text, the same text the reader matches against
        // knownValues.
        writer.D(value.arrivalStatus.value)
        writer.H0("delayReasonText")
        r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        // This call supplies the name departureStatus, so the next line writes only its value.
        writeIntAndNextName(value.delayAtArrivalInMinutes, r3.c_2.b, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.value)
        writer.H0("isCancelled")
        // isPrepose, isCodeShare, flightDesignator and updatedAt are each named by the call before
        // them; only isCancelled gets its own H0.
        HashCombiner.writeBooleanAndNextName(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndNextName(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndNextName(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
        HashCombiner.writeStringAndNextName(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .b(writer, customScalarAdapters, value.updatedAt)
        writer.H0("isReturnFlight")
        r3.c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)
        writer.H0("arrivalCityEnglish")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.H0("departureGate")
        r3.c_2.i.b(writer, customScalarAdapters, value.departureGate)
        writer.H0("departureTerminal")
        r3.c_2.i.b(writer, customScalarAdapters, value.departureTerminal)
        writer.H0("arrivalGate")
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalGate)
        writer.H0("arrivalTerminal")
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)
        writer.H0("totalDelayAtArrivalInMinutes")
        r3.c_2.b.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
