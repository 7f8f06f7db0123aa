package app.flight.adapter

import app.flight3.FlightStatusFlightQuery.Data.Result.Flight.FlightSegment
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import f2.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

object FlightSegmentAdapter : a_2<FlightSegment> {
    /**
     * Each position in this list is the branch number a() switches on, and b() writes the fields
     * in this same order. Reordering or inserting an entry shifts every later branch onto the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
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
    
    override fun a(reader: e_2, customScalarAdapters: j): FlightSegment {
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
        var rescheduledFlight: FlightSegment.RescheduledFlight? = null

        while (true) {
            // Any result other than 0 to 33 ends the loop. Fields that never appeared stay null,
            // and a field that appears twice keeps its last value.
            when (reader.x0(RESPONSE_NAMES)) {
                // The cast to non-null String fails on a null value, so a null typename never
                // reaches the constructor's fallback.
                0 -> typename = c_2.a.a(reader, customScalarAdapters) as String
                1 -> aircraftType = c_2.i.a(reader, customScalarAdapters) as String?
                2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters) as String
                3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters) as String
                4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters) as String
                5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters) as String
                6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters) as String
                7 -> departureCity = c_2.a.a(reader, customScalarAdapters) as String
                // The scheduled times are always wrapped in a Timestamp, so they cannot be null
                // here, while the estimated and actual times may be.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters) as String
                // The value is read as nullable, yet the constructor below still requires it, so a
                // null duration takes the g_2.z fallback.
                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters) as Int?
                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters) as String
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // A null status fails the non-null assertion here rather than reaching the
                    // fallback below.
                    val statusValue = reader.m()!!
                    // An unknown raw string becomes UNKNOWN__ instead of failing. Writing such a
                    // segment back emits UNKNOWN__'s raw value, not the string that was read.
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == statusValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters) as String?
                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters) as Int?
                20 -> {
                    val statusValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == statusValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters) as Boolean?
                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters) as Boolean?
                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters) as Boolean?
                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters) as String
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters) as Boolean?
                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters) as String
                28 -> departureGate = c_2.i.a(reader, customScalarAdapters) as String?
                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters) as String?
                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters) as String?
                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters) as String?
                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters) as Int?
                33 -> rescheduledFlight = c_2.a(c_2.b(FlightAdapter6)).a(reader, customScalarAdapters) as FlightSegment.RescheduledFlight?
                else -> break
            }
        }

        // Fields passed through unchanged may stay null. Every other field must have been read, or
        // it falls back to g_2.z with its response name.
        return FlightSegment(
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes"),
            rescheduledFlight = rescheduledFlight
        )
    }
    
    /**
     * Every field is written, including nulls, in RESPONSE_NAMES order.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: FlightSegment) {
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
        // Each helper writes the given value and then the name of the following field.
        AdapterHelpers.writeThenName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner call is evaluated first. It writes scheduledDepartureAt and the name
        // "estimatedDepartureAt" before the outer call writes that value and the name
        // "actualDepartureAt". The final b() writes only the value, because its name is already
        // out.
        HashCombiner.writeNullableThenName(
            AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // The helper writes the name "arrivalCity", so the next line writes that value with no
        // separate name call.
        AdapterHelpers.writeIntThenName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeThenName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same nesting as the departure times: scheduled, then estimated, then actual arrival,
        // each name written by the step before.
        HashCombiner.writeNullableThenName(
            AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
        // No name call precedes this value, because the previous helper already wrote
        // "departureStatus".
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        // These three calls chain the boolean flags, each writing the next field's name. The last
        // one ends with "flightDesignator".
        HashCombiner.writeBooleanThenName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanThenName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanThenName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
        // This writes flightDesignator and the name "updatedAt", and the chained b() writes the
        // updatedAt value.
        HashCombiner.writeStringThenName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
        AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "rescheduledFlight")
        // The name "rescheduledFlight" was written by the previous helper.
        c_2.a(c_2.b(FlightAdapter6)).b(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
