package app.flight.adapter

import app.flight3.FlightResult
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes a RescheduledFlight. Field order is shared by RESPONSE_NAMES, the branch
 * numbers in the reader and the write sequence, so all three must change together.
 */
object FlightDetailsAdapter6 : r3.a_2<FlightResult.Data.Payload.Flight.Flight.RescheduledFlight> {

    /**
     * Position matters: branch 0 assigns __typename, branch 32 assigns
     * totalDelayAtArrivalInMinutes. Inserting a name here shifts every later branch onto the wrong
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","aircraftType","departureCountryCode","arrivalCountryCode","operatingCarrierName","operatingCarrier","departureAirportCode","departureCity","scheduledDepartureAt","estimatedDepartureAt","actualDepartureAt","arrivalAirportCode","durationInMinutes","arrivalCity","scheduledArrivalAt","estimatedArrivalAt","actualArrivalAt","arrivalStatus","delayReasonText","delayAtArrivalInMinutes","departureStatus","isCancelled","isPrepose","isCodeShare","flightDesignator","updatedAt","isReturnFlight","arrivalCityEnglish","departureGate","departureTerminal","arrivalGate","arrivalTerminal","totalDelayAtArrivalInMinutes")

    /**
     * Fields may arrive in any order. If a name repeats, the later value overwrites the earlier
     * one. A field never seen stays null until the constructor call below.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FlightResult.Data.Payload.Flight.Flight.RescheduledFlight {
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
        var isCancelled: kotlin.Boolean? = null
        var isPrepose: kotlin.Boolean? = null
        var isCodeShare: kotlin.Boolean? = null
        var flightDesignator: String? = null
        var updatedAt: Timestamp2? = null
        var isReturnFlight: kotlin.Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null

        // The loop ends only through the else branch, on any result outside 0..32.
        while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> __typename = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = r3.c_2.i.a(reader, customScalarAdapters)
                2 -> departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = r3.c_2.a.a(reader, customScalarAdapters)
                // Unlike the estimated and actual times, the scheduled times are wrapped directly
                // in Timestamp. The constructor also routes them through g_2.z when absent.
                8 -> scheduledDepartureAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The !! throws NullPointerException when the status value is null, instead of
                    // falling back to UNKNOWN__.
                    val rawValue = reader.m()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                20 -> {
                    // Same lookup and UNKNOWN__ fallback as arrivalStatus. A null value throws
                    // here too.
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)
                25 -> updatedAt = ParserUtils.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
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
        // Fields with a g_2.z fallback are the ones the result requires. The rest, such as
        // aircraftType, the estimated and actual times, gates, terminals, updatedAt and
        // isReturnFlight, are passed through and may be null.
        return FlightResult.Data.Payload.Flight.Flight.RescheduledFlight(
            __typename = __typename ?: g_2.z(reader, "__typename"),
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes"),
        )
    }

    /**
     * Writes fields in RESPONSE_NAMES order. Several helpers take the next field's name as an
     * argument, so no H0 call appears before that field.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: FlightResult.Data.Payload.Flight.Flight.RescheduledFlight) {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.__typename)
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
        // "scheduledDepartureAt" is passed here, not given to H0. The next line relies on it and
        // writes the three departure times with no name call of its own.
        ParserUtils.writeValueThenName(r3.c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The estimated and actual names are carried along the chain the same way. Reordering
        // these arguments would pair a name with the wrong time.
        f2.a_2.r(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // "arrivalCity" is supplied here, which is why the next line has no H0("arrivalCity").
        ParserUtils.writeIntThenName(value.durationInMinutes, r3.c_2.b, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeValueThenName(r3.c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        f2.a_2.r(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // The enum is written by its rawValue. A status read as UNKNOWN__ is therefore written as
        // UNKNOWN__'s rawValue, not as the string originally received.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        // This call passes "departureStatus", so the next line writes the status with no H0 before
        // it.
        ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, r3.c_2.b, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        // These three calls each pass the following field's name, so the booleans and
        // flightDesignator need no separate H0.
        f2.a_2.u(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
        f2.a_2.u(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
        f2.a_2.u(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
        // "updatedAt" is handed over here, and the chained call writes the updatedAt value.
        f2.a_2.q(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)
        writer.H0("isReturnFlight")
        // isReturnFlight goes through r3.c_2.l, not r3.c_2.f like the other booleans. This matches
        // the read side and its null pass-through in the constructor.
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
