package app.flight.adapter

import app.flight3.FlightResult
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

/**
 * FlightSegment has 33 fields. Cases 0..32 in a() must match the positions in fieldNames.
 */
object FlightSegmentAdapter4 : a_2<FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.FlightSegment> {
    /**
     * Index examples: "durationInMinutes" is 12, "updatedAt" is 25, "totalDelayAtArrivalInMinutes"
     * is 32. Adding a name anywhere but the end renumbers every later case.
     */
    val fieldNames =
        listOf(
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

    override fun a(
        reader: e_2,
        customScalarAdapters: j
    ): FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.FlightSegment {
        // All locals start null. Fields with no g_2.z fallback at the end may stay null:
        // aircraftType, the estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, and the gates and terminals.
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
            when (reader.x0(fieldNames)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
                // In this file, required strings are read with c_2.a and optional ones with c_2.i.
                // b() makes the same choice for each field, so change both sides together.
                2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
                // Scheduled times wrap a double from HashCombiner.readDouble in Timestamp.
                // Estimated and actual times instead go through readAnyValueDefault and an as
                // Timestamp? cast, which throws ClassCastException for a non-null value that is
                // not a Timestamp.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
                // All three minute counts (durationInMinutes, delayAtArrivalInMinutes,
                // totalDelayAtArrivalInMinutes) are read with c_2.b and fall back to g_2.z if
                // missing.
                12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> arrivalStatus =
                    reader.m()!!.let { rawValue -> FlightStatus.knownValues.firstOrNull { it.value == rawValue } } ?: FlightStatus.UNKNOWN__
                18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                // As for arrivalStatus, !! throws NullPointerException when m() returns null. A
                // string not found in FlightStatus.knownValues becomes UNKNOWN__, so the status
                // g_2.z fallback is reached only when the field never appears.
                20 -> departureStatus =
                    reader.m()!!.let { rawValue -> FlightStatus.knownValues.firstOrNull { it.value == rawValue } } ?: FlightStatus.UNKNOWN__
                21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
                // updatedAt uses readAnyValue rather than the Default variant and is cast to
                // Timestamp2. It, and isReturnFlight read with c_2.l, may remain null.
                25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
                else -> return FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.FlightSegment(
                    typename = typename ?: g_2.z(
                        reader,
                        "__typename"
                    ),
                    aircraftType = aircraftType,
                    departureCountryCode = departureCountryCode ?: g_2.z(
                        reader,
                        "departureCountryCode"
                    ),
                    arrivalCountryCode = arrivalCountryCode ?: g_2.z(
                        reader,
                        "arrivalCountryCode"
                    ),
                    operatingCarrierName = operatingCarrierName ?: g_2.z(
                        reader,
                        "operatingCarrierName"
                    ),
                    operatingCarrier = operatingCarrier ?: g_2.z(
                        reader,
                        "operatingCarrier"
                    ),
                    departureAirportCode = departureAirportCode ?: g_2.z(
                        reader,
                        "departureAirportCode"
                    ),
                    departureCity = departureCity ?: g_2.z(reader, "departureCity"),
                    scheduledDepartureAt = scheduledDepartureAt ?: g_2.z(
                        reader,
                        "scheduledDepartureAt"
                    ),
                    estimatedDepartureAt = estimatedDepartureAt,
                    actualDepartureAt = actualDepartureAt,
                    arrivalAirportCode = arrivalAirportCode ?: g_2.z(
                        reader,
                        "arrivalAirportCode"
                    ),
                    durationInMinutes = durationInMinutes ?: g_2.z(
                        reader,
                        "durationInMinutes"
                    ),
                    arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
                    scheduledArrivalAt = scheduledArrivalAt ?: g_2.z(
                        reader,
                        "scheduledArrivalAt"
                    ),
                    estimatedArrivalAt = estimatedArrivalAt,
                    actualArrivalAt = actualArrivalAt,
                    arrivalStatus = arrivalStatus ?: g_2.z(reader, "arrivalStatus"),
                    delayReasonText = delayReasonText,
                    delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: g_2.z(
                        reader,
                        "delayAtArrivalInMinutes"
                    ),
                    departureStatus = departureStatus ?: g_2.z(
                        reader,
                        "departureStatus"
                    ),
                    isCancelled = isCancelled ?: g_2.z(reader, "isCancelled"),
                    isPrepose = isPrepose ?: g_2.z(reader, "isPrepose"),
                    isCodeShare = isCodeShare ?: g_2.z(reader, "isCodeShare"),
                    flightDesignator = flightDesignator ?: g_2.z(
                        reader,
                        "flightDesignator"
                    ),
                    updatedAt = updatedAt,
                    isReturnFlight = isReturnFlight,
                    arrivalCityEnglish = arrivalCityEnglish ?: g_2.z(
                        reader,
                        "arrivalCityEnglish"
                    ),
                    departureGate = departureGate,
                    departureTerminal = departureTerminal,
                    arrivalGate = arrivalGate,
                    arrivalTerminal = arrivalTerminal,
                    totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(
                        reader,
                        "totalDelayAtArrivalInMinutes"
                    )
                )
            }
        }
    }

    /**
     * Fields are written in fieldNames order. Some helpers write a value followed by the next
     * field's name, so no writer.H0 appears for that name. Moving a field means changing the
     * helper's name argument and the call that follows.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.FlightSegment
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
        // The helpers below write one value and then the name of the following field.
        ParserUtils.writeFieldThenName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Runs inside out. writeDoubleField writes scheduledDepartureAt, then
        // "estimatedDepartureAt". writeThenName writes that value, then "actualDepartureAt". The
        // trailing .b call receives actualDepartureAt.
        HashCombiner.writeThenName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer,
            customScalarAdapters,
            value.estimatedDepartureAt,
            "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        // Writes durationInMinutes, then the name "arrivalCity", whose value the next line
        // supplies before naming "scheduledArrivalAt".
        ParserUtils.writeIntThenName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeFieldThenName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeThenName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer,
            customScalarAdapters,
            value.estimatedArrivalAt,
            "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // Statuses are written as their value string, the same string a() looks up in knownValues.
        writer.D(value.arrivalStatus.value)
        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        // The name "departureStatus" is emitted by this helper, so the next line writes its value
        // with no H0 in front.
        ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.value)
        writer.H0("isCancelled")
        // Each of these three calls writes a Boolean and then the next name, ending with
        // "flightDesignator" for the call below.
        HashCombiner.writeBooleanThenName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanThenName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanThenName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and then "updatedAt"; the chained .b call receives updatedAt.
        HashCombiner.writeThenNameNullable(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .b(writer, customScalarAdapters, value.updatedAt)
        // From here on, every field gets its own H0 before its value again.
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
