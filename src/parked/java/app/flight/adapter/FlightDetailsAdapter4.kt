package app.flight.adapter

import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import app.serialization.FieldHelpers
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * This object reads and writes RescheduledFlight as named fields.
 */
object FlightDetailsAdapter4 : a_2<RescheduledFlight> {
    /**
     * Each branch index in a() is a position in this list, so 0 is "__typename" and 32 is
     * "totalDelayAtArrivalInMinutes". Inserting or reordering a name shifts every later branch,
     * and b() writes keys in this same order.
     */
    val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

    /**
     * Fields may arrive in any order. If a name repeats, the later value replaces the earlier one,
     * and names that never arrive leave their variable null.
     */
    override fun a(reader: e_2, customScalarAdapters: j): RescheduledFlight {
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
        while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters)

                1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)

                2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)

                3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)

                4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)

                5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)

                6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)

                7 -> departureCity = c_2.a.a(reader, customScalarAdapters)

                // The double that is read is wrapped directly, so this field never stays null once
                // its name has been seen.
                8 -> scheduledDepartureAt = Timestamp(FieldHelpers.readDouble(reader, customScalarAdapters))

                // The cast to Timestamp? lets null through, but any other non-Timestamp value
                // throws ClassCastException.
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)

                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)

                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)

                14 -> scheduledArrivalAt = Timestamp(FieldHelpers.readDouble(reader, customScalarAdapters))

                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

                17 -> arrivalStatus = reader.m()!!.let { rawValue -> FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }

                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)

                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)

                20 -> departureStatus = reader.m()!!.let { rawValue -> FlightStatus.knownValues.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }

                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)

                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)

                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)

                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)

                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)

                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)

                28 -> departureGate = c_2.i.a(reader, customScalarAdapters)

                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)

                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)

                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)

                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)

                else -> break
            }
        }
        // Fields with a g_2.z fallback are required in the result. The rest (aircraftType,
        // estimated and actual times, delayReasonText, updatedAt, isReturnFlight, gates and
        // terminals) stay null when absent.
        return RescheduledFlight(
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
        )
    }

    /**
     * Every field is written, nulls included, in RESPONSE_NAMES order, so a() can read the output
     * back.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: RescheduledFlight) {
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
        // Each helper writes the value of the field named last, then the name of the next field
        AdapterHelpers.writeFieldAndName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // This chain writes scheduledDepartureAt, then estimatedDepartureAt, then
        // actualDepartureAt, and the trailing b call writes the last value. The names passed in
        // must stay in RESPONSE_NAMES order.
        FieldHelpers.writeNullableAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // After this call the writer is already positioned on "arrivalCity", so the next line
        // writes only that value.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeFieldAndName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the same chain as the departure times, for the three arrival timestamps.
        FieldHelpers.writeNullableAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // An UNKNOWN__ status writes its own rawValue, so the raw string that was originally read
        // is not written back.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
        // No name call precedes this line because the helper on the line above already wrote
        // "departureStatus" after the delay value. Adding a name write here would emit the key
        // twice.
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        FieldHelpers.writeBooleanAndName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
        FieldHelpers.writeBooleanAndName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
        FieldHelpers.writeBooleanAndName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
        // The helper writes flightDesignator and the name "updatedAt", and the returned object
        // writes the updatedAt value, which may be null.
        FieldHelpers.writeStringAndName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)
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
