package app.flight.adapter

import app.flight3.FlightFragment2
import app.models.types.FlightStatus
import app.outline.AdapterOutline
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes one RescheduledFlight. The writer emits fields in the same order as
 * responseNames.
 */
object FlightSegmentAdapter2 : r3.a_2<FlightFragment2.Data.Data.Flight.Event.Connection.FlightInfo.DiversionFlight.RescheduledFlight> {
    /**
     * Each position in this list is a branch number in the reader's when. Inserting or reordering
     * a name shifts every later branch, so the list and the branches must change together.
     */
    val responseNames = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

    /**
     * Each field is stored as it arrives, so a repeated name keeps its last value. Reading ends at
     * the first index outside 0..32; that branch checks the required fields and builds the object.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FlightFragment2.Data.Data.Flight.Event.Connection.FlightInfo.DiversionFlight.RescheduledFlight {
        // All locals start null so the else branch can tell which fields never arrived.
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
            when (reader.x0(responseNames)) {
                0 -> {
                    // The non-null cast fails on a JSON null, so a null required string stops
                    // here, before the later null checks.
                    typename = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                1 -> {
                    // This field is optional. The nullable cast keeps a null, and the else branch
                    // does not check it.
                    aircraftType = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                2 -> {
                    departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                3 -> {
                    arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                4 -> {
                    operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                5 -> {
                    operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                6 -> {
                    departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                7 -> {
                    departureCity = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                8 -> {
                    // Scheduled times are required and are wrapped in Timestamp directly.
                    // Estimated and actual times go through the nullable reader and may stay null.
                    scheduledDepartureAt = Timestamp(AdapterOutline.readTimestamp(reader, customScalarAdapters))
                }
                9 -> {
                    estimatedDepartureAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                10 -> {
                    actualDepartureAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                11 -> {
                    arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                12 -> {
                    // The cast to non-null Int fails on a null duration. The value is used as
                    // given, with no range check.
                    durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int
                }
                13 -> {
                    arrivalCity = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                14 -> {
                    scheduledArrivalAt = Timestamp(AdapterOutline.readTimestamp(reader, customScalarAdapters))
                }
                15 -> {
                    estimatedArrivalAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                16 -> {
                    actualArrivalAt = AdapterSteps.readNullableTimestamp(reader, customScalarAdapters)
                }
                17 -> {
                    // The !! fails on a null status. A raw value that matches no entry becomes
                    // UNKNOWN__ instead of failing, so unlisted values still parse.
                    val rawValue = reader.m()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> {
                    delayReasonText = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                19 -> {
                    delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int
                }
                20 -> {
                    // This uses the same mapping as arrivalStatus: a null fails, and unmatched
                    // text becomes UNKNOWN__.
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> {
                    isCancelled = r3.c_2.f.a(reader, customScalarAdapters) as Boolean
                }
                22 -> {
                    isPrepose = r3.c_2.f.a(reader, customScalarAdapters) as Boolean
                }
                23 -> {
                    isCodeShare = r3.c_2.f.a(reader, customScalarAdapters) as Boolean
                }
                24 -> {
                    flightDesignator = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                25 -> {
                    // updatedAt is not checked in the else branch, so it stays null when absent.
                    updatedAt = AdapterSteps.readDateTime(reader, customScalarAdapters)
                }
                26 -> {
                    // Unlike the other flags, isReturnFlight is read with a nullable cast and is
                    // optional.
                    isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters) as Boolean?
                }
                27 -> {
                    arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters) as String
                }
                28 -> {
                    departureGate = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                29 -> {
                    departureTerminal = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                30 -> {
                    arrivalGate = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                31 -> {
                    arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                32 -> {
                    totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int
                }
                else -> {
                    // Only these fields are required. aircraftType, the estimated and actual
                    // times, delayReasonText, updatedAt, isReturnFlight, the gates and the
                    // terminals may be passed on as null.
                    if (typename == null) {
                        g_2.z(reader, "__typename")
                    }
                    if (departureCountryCode == null) {
                        g_2.z(reader, "departureCountryCode")
                    }
                    if (arrivalCountryCode == null) {
                        g_2.z(reader, "arrivalCountryCode")
                    }
                    if (operatingCarrierName == null) {
                        g_2.z(reader, "operatingCarrierName")
                    }
                    if (operatingCarrier == null) {
                        g_2.z(reader, "operatingCarrier")
                    }
                    if (departureAirportCode == null) {
                        g_2.z(reader, "departureAirportCode")
                    }
                    if (departureCity == null) {
                        g_2.z(reader, "departureCity")
                    }
                    if (scheduledDepartureAt == null) {
                        g_2.z(reader, "scheduledDepartureAt")
                    }
                    if (arrivalAirportCode == null) {
                        g_2.z(reader, "arrivalAirportCode")
                    }
                    if (durationInMinutes == null) {
                        g_2.z(reader, "durationInMinutes")
                    }
                    if (arrivalCity == null) {
                        g_2.z(reader, "arrivalCity")
                    }
                    if (scheduledArrivalAt == null) {
                        g_2.z(reader, "scheduledArrivalAt")
                    }
                    if (arrivalStatus == null) {
                        g_2.z(reader, "arrivalStatus")
                    }
                    if (delayAtArrivalInMinutes == null) {
                        g_2.z(reader, "delayAtArrivalInMinutes")
                    }
                    if (departureStatus == null) {
                        g_2.z(reader, "departureStatus")
                    }
                    if (isCancelled == null) {
                        g_2.z(reader, "isCancelled")
                    }
                    if (isPrepose == null) {
                        g_2.z(reader, "isPrepose")
                    }
                    if (isCodeShare == null) {
                        g_2.z(reader, "isCodeShare")
                    }
                    if (flightDesignator == null) {
                        g_2.z(reader, "flightDesignator")
                    }
                    if (arrivalCityEnglish == null) {
                        g_2.z(reader, "arrivalCityEnglish")
                    }
                    if (totalDelayAtArrivalInMinutes == null) {
                        g_2.z(reader, "totalDelayAtArrivalInMinutes")
                    }
                    // Arguments are passed by position in responseNames order. A field added to
                    // the list must be added here at the same place.
                    return FlightFragment2.Data.Data.Flight.Event.Connection.FlightInfo.DiversionFlight.RescheduledFlight(
                        typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName,
                        operatingCarrier, departureAirportCode, departureCity, scheduledDepartureAt, estimatedDepartureAt,
                        actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
                        estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes,
                        departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt,
                        isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate,
                        arrivalTerminal, totalDelayAtArrivalInMinutes
                    )
                }
            }
        }
    }

    /**
     * Writes every field in responseNames order. Optional fields go through the nullable adapters.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: FlightFragment2.Data.Data.Flight.Event.Connection.FlightInfo.DiversionFlight.RescheduledFlight) {
        writer.H0("__typename")
        val stringAdapter = r3.c_2.a
        stringAdapter.b(writer, customScalarAdapters, value.__typename)
        writer.H0("aircraftType")
        val nullableStringAdapter = r3.c_2.i
        nullableStringAdapter.b(writer, customScalarAdapters, value.aircraftType)
        writer.H0("departureCountryCode")
        stringAdapter.b(writer, customScalarAdapters, value.departureCountryCode)
        writer.H0("arrivalCountryCode")
        stringAdapter.b(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.H0("operatingCarrierName")
        stringAdapter.b(writer, customScalarAdapters, value.operatingCarrierName)
        writer.H0("operatingCarrier")
        stringAdapter.b(writer, customScalarAdapters, value.operatingCarrier)
        writer.H0("departureAirportCode")
        stringAdapter.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0("departureCity")
        // The outlined helpers write one value and then the name of the next field.
        AdapterSteps.writeAndNextName(stringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // This chain writes scheduledDepartureAt, estimatedDepartureAt and actualDepartureAt. Each
        // inner helper also writes the next field's name, so no separate name call appears between
        // them. The final call writes only the value of actualDepartureAt.
        AdapterOutline.writeNullableAndNextName(AdapterSteps.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        stringAdapter.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        val intAdapter = r3.c_2.b
        // Writes durationInMinutes and then the name "arrivalCity", which the next call depends
        // on.
        AdapterSteps.writeIntAndNextName(value.durationInMinutes, intAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterSteps.writeAndNextName(stringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // This is the same chain as for the departure times, applied to the three arrival times.
        AdapterOutline.writeNullableAndNextName(AdapterSteps.writeTimestampAndNextName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // Enums are written as their rawValue.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        nullableStringAdapter.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        // This helper writes the name "departureStatus", so the next line writes only its value.
        AdapterSteps.writeIntAndNextName(value.delayAtArrivalInMinutes, intAdapter, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        val booleanAdapter = r3.c_2.f
        // Each call writes one flag and then the next field's name. The last call ends with the
        // name "flightDesignator".
        AdapterOutline.writeBooleanAndNextName(value.isCancelled, booleanAdapter, writer, customScalarAdapters, "isPrepose")
        AdapterOutline.writeBooleanAndNextName(value.isPrepose, booleanAdapter, writer, customScalarAdapters, "isCodeShare")
        AdapterOutline.writeBooleanAndNextName(value.isCodeShare, booleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and the name "updatedAt". The returned adapter then writes the
        // value of updatedAt.
        AdapterOutline.writeStringAndNextName(stringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)
        writer.H0("isReturnFlight")
        r3.c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)
        writer.H0("arrivalCityEnglish")
        stringAdapter.b(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.H0("departureGate")
        nullableStringAdapter.b(writer, customScalarAdapters, value.departureGate)
        writer.H0("departureTerminal")
        nullableStringAdapter.b(writer, customScalarAdapters, value.departureTerminal)
        writer.H0("arrivalGate")
        nullableStringAdapter.b(writer, customScalarAdapters, value.arrivalGate)
        writer.H0("arrivalTerminal")
        nullableStringAdapter.b(writer, customScalarAdapters, value.arrivalTerminal)
        writer.H0("totalDelayAtArrivalInMinutes")
        intAdapter.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }
}
