package app.flight.adapter

import app.flight3.FlightStatusFlightQuery
import app.models.types.FlightStatus
import app.ui.Instant
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Reads and writes a flight status result of 35 fields. The writer emits them in the same order as
 * RESPONSE_NAMES.
 */
object FlightAdapter10 : a_2<FlightStatusFlightQuery.Data.FlightStatusFlight.Result> {
    /**
     * Each position is the index matched in the when below, from 0 for __typename to 34 for
     * diversionFlights. Inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

    override fun a(reader: e_2, customScalarAdapters: j): FlightStatusFlightQuery.Data.FlightStatusFlight.Result {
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

        // The loop ends on any index outside 0..34. A field never seen stays null, and a repeated
        // field keeps its last value.
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
                2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
                // The scheduled times are wrapped directly in Timestamp. The estimated and actual
                // times go through readNullableTimestamp and may stay null.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                10 -> actualDepartureAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                16 -> actualArrivalAt = ParserUtils.readNullableTimestamp(reader, customScalarAdapters)
                17 -> {
                    // The !! throws NullPointerException if the raw value is null. A string
                    // matching no FlightStatus becomes UNKNOWN__, and the received text is not
                    // kept.
                    val rawValue = reader.m()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                20 -> {
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
                25 -> updatedAt = ParserUtils.readNullableInstant(reader, customScalarAdapters)
                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                33 -> rescheduledFlight = c_2.a(c_2.b(FlightAdapter9)).a(reader, customScalarAdapters)
                // An empty list is non-null and passes the check below. Only an absent
                // diversionFlights goes to g_2.z.
                34 -> diversionFlights = HashCombiner.readList(c_2.b(FlightSegmentAdapter), reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // These nullable fields are passed through as read: aircraftType, the estimated and actual
        // times, delayReasonText, updatedAt, isReturnFlight, the gates and terminals, and
        // rescheduledFlight. Every other field that is still null goes to g_2.z with its name.
        return FlightStatusFlightQuery.Data.FlightStatusFlight.Result(
                __typename = __typename ?: g_2.z(reader, "__typename"),
                aircraftType = aircraftType,
                departureCountryCode = departureCountryCode
                        ?: g_2.z(reader, "departureCountryCode"),
                arrivalCountryCode = arrivalCountryCode
                        ?: g_2.z(reader, "arrivalCountryCode"),
                operatingCarrierName = operatingCarrierName
                        ?: g_2.z(reader, "operatingCarrierName"),
                operatingCarrier = operatingCarrier
                        ?: g_2.z(reader, "operatingCarrier"),
                departureAirportCode = departureAirportCode
                        ?: g_2.z(reader, "departureAirportCode"),
                departureCity = departureCity
                        ?: g_2.z(reader, "departureCity"),
                scheduledDepartureAt = scheduledDepartureAt
                        ?: g_2.z(reader, "scheduledDepartureAt"),
                estimatedDepartureAt = estimatedDepartureAt,
                actualDepartureAt = actualDepartureAt,
                arrivalAirportCode = arrivalAirportCode
                        ?: g_2.z(reader, "arrivalAirportCode"),
                durationInMinutes = durationInMinutes
                        ?: g_2.z(reader, "durationInMinutes"),
                arrivalCity = arrivalCity
                        ?: g_2.z(reader, "arrivalCity"),
                scheduledArrivalAt = scheduledArrivalAt
                        ?: g_2.z(reader, "scheduledArrivalAt"),
                estimatedArrivalAt = estimatedArrivalAt,
                actualArrivalAt = actualArrivalAt,
                arrivalStatus = arrivalStatus
                        ?: g_2.z(reader, "arrivalStatus"),
                delayReasonText = delayReasonText,
                delayAtArrivalInMinutes = delayAtArrivalInMinutes
                        ?: g_2.z(reader, "delayAtArrivalInMinutes"),
                departureStatus = departureStatus
                        ?: g_2.z(reader, "departureStatus"),
                isCancelled = isCancelled
                        ?: g_2.z(reader, "isCancelled"),
                isPrepose = isPrepose
                        ?: g_2.z(reader, "isPrepose"),
                isCodeShare = isCodeShare
                        ?: g_2.z(reader, "isCodeShare"),
                flightDesignator = flightDesignator
                        ?: g_2.z(reader, "flightDesignator"),
                updatedAt = updatedAt,
                isReturnFlight = isReturnFlight,
                arrivalCityEnglish = arrivalCityEnglish
                        ?: g_2.z(reader, "arrivalCityEnglish"),
                departureGate = departureGate,
                departureTerminal = departureTerminal,
                arrivalGate = arrivalGate,
                arrivalTerminal = arrivalTerminal,
                totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes
                        ?: g_2.z(reader, "totalDelayAtArrivalInMinutes"),
                rescheduledFlight = rescheduledFlight,
                diversionFlights = diversionFlights
                        ?: g_2.z(reader, "diversionFlights")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: FlightStatusFlightQuery.Data.FlightStatusFlight.Result) {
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
        // Each helper writes the given value and then the name of the following field.
        ParserUtils.writeValueAndName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner call runs first and writes scheduledDepartureAt and the "estimatedDepartureAt"
        // name. The outer call then writes that value and the "actualDepartureAt" name, and .b
        // writes actualDepartureAt. The keys therefore come out in the order scheduled, estimated,
        // actual.
        HashCombiner.writeNullableAndName(
                ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
                writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // This writes durationInMinutes and then the "arrivalCity" name, so the next line writes
        // arrivalCity's value without its own H0.
        ParserUtils.writeIntAndName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeValueAndName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeNullableAndName(
                ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
                writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // A status read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, not as the string
        // that was received.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        // The helper has already written the "departureStatus" name, so the next line writes only
        // the value.
        ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        // Each call writes one flag and then the next field's name: isCancelled, isPrepose,
        // isCodeShare, flightDesignator. That is why no H0 precedes those names.
        HashCombiner.writeBooleanAndName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and the "updatedAt" name. Then .b writes updatedAt, which may be
        // null.
        HashCombiner.writeValueAndInstantName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
        // The "rescheduledFlight" name comes from this helper, so the next line writes only the
        // nested value, null included.
        ParserUtils.writeIntAndName(value.totalDelayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "rescheduledFlight")
        c_2.a(c_2.b(FlightAdapter9)).b(writer, customScalarAdapters, value.rescheduledFlight)
        writer.H0("diversionFlights")
        // Written last, matching its final position in RESPONSE_NAMES.
        t_2(c_2.b(FlightSegmentAdapter)).d(writer, customScalarAdapters, value.diversionFlights)
    }

}
