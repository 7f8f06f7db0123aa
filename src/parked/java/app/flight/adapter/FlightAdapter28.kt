package app.flight.adapter

import app.flight3.DeviceTripsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import helpers.AdapterHelpers

/**
 * Maps one RescheduledFlight to and from its field stream. The read in `a` and the write in `b`
 * both follow RESPONSE_FIELDS order.
 */
object FlightAdapter28 : r3.a_2<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight> {
    /**
     * Branch numbers in `a` are positions in this list, from 0 for "__typename" to 32 for
     * "totalDelayAtArrivalInMinutes". Inserting or reordering an entry means renumbering every
     * later branch.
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

    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ) : DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight {
        // Every field starts null so one never read can be told apart when the object is built. If
        // a key comes twice, the later value overwrites the earlier one.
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
        // Each pass handles one field, in whatever order the fields arrive. Any result outside
        // 0..32 leaves the loop.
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

                // Scheduled times are wrapped in Timestamp straight away, so they are never null
                // once read. Estimated and actual times go through the nullable date adapter
                // instead.
                8 -> scheduledDepartureAt =
                    Timestamp(
                        AdapterHelpers.readDouble(
                            reader,
                            customScalarAdapters
                        )
                    )

                // readAnyValueDefault returns Any?, so this cast throws ClassCastException if the
                // adapter yields anything other than a Timestamp or null.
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

                11 -> arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)

                12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)

                13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)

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
                    // The !! throws NullPointerException if this read gives null. A value that
                    // matches no entry's rawValue becomes UNKNOWN__ rather than failing, and the
                    // text received is not kept.
                    val __enumValue = reader.m()!!
                    FlightStatus.entries.firstOrNull { it.rawValue == __enumValue } ?: FlightStatus.UNKNOWN__
                }

                18 -> delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)

                19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)

                // Same rule as arrivalStatus: a null read throws, and an unmatched value becomes
                // UNKNOWN__.
                20 -> departureStatus = run {
                    val __enumValue = reader.m()!!
                    FlightStatus.entries.firstOrNull { it.rawValue == __enumValue } ?: FlightStatus.UNKNOWN__
                }

                21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters)

                22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters)

                23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)

                24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)

                // Unlike the Timestamp fields above, updatedAt is read with the instant adapter
                // and cast to Timestamp2?.
                25 -> updatedAt =
                    ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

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
        // Fields with an elvis fallback are required: when one is still null, the fallback call
        // gets the reader and that field's JSON name. Fields without one pass through as null:
        // aircraftType, estimated and actual times, delayReasonText, updatedAt, isReturnFlight,
        // gates and terminals.
        return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight(
            typename = typename ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "departureAirportCode"),
            departureCity = departureCity ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "delayAtArrivalInMinutes"),
            departureStatus = departureStatus ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "departureStatus"),
            isCancelled = isCancelled ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "isCancelled"),
            isPrepose = isPrepose ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: com.lansano.otpublishers.headless.UI.Helper.g_2.z(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Writes fields in RESPONSE_FIELDS order, matching the order `a` reads them in.
     */
    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight
    ) {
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
        r3.c_2.a.b(writer, customScalarAdapters, value.departureCity)
        writer.H0("scheduledDepartureAt")
        // The chained helpers take the following field's name as a string. Here
        // scheduledDepartureAt is written, then "estimatedDepartureAt" and "actualDepartureAt" are
        // handed on, so those two fields get no name line of their own. Reordering fields means
        // updating these strings too.
        AdapterHelpers.writeNullableField(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0("arrivalAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0("durationInMinutes")
        r3.c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
        writer.H0("arrivalCity")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCity)
        writer.H0("scheduledArrivalAt")
        // Same chain as for departure: scheduled, then estimated, then actual arrival.
        AdapterHelpers.writeNullableField(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0("arrivalStatus")
        // A status read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, not the text first
        // received.
        writer.D(value.arrivalStatus.rawValue)
        writer.H0("delayReasonText")
        r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0("delayAtArrivalInMinutes")
        r3.c_2.b.b(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.H0("departureStatus")
        writer.D(value.departureStatus.rawValue)
        writer.H0("isCancelled")
        // Each call passes the name of the field after it. The chain runs isCancelled, isPrepose,
        // isCodeShare, flightDesignator, updatedAt, so these strings must track RESPONSE_FIELDS
        // order.
        AdapterHelpers.writeBooleanField(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
        AdapterHelpers.writeBooleanField(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
        AdapterHelpers.writeBooleanField(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
        AdapterHelpers.writeStringFieldThenInstant(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
