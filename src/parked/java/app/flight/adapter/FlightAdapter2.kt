package app.flight.adapter

import app.flight3.FlightStatusByFlightDesignatorQuery.Data.FlightStatusByFlightDesignator.Diversion.DiversionFlight
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.FlightStatusByFlightDesignator.Diversion.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.Timestamp2Adapter
import app.ui.TimestampAdapter
import collections.CollectionUtils
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes DiversionFlight field by field. Required fields are checked once the loop
 * exits; optional ones stay null when their key never appears.
 */
object FlightAdapter2 : r3.a_2<DiversionFlight> {
    private const val TYPENAME = "__typename"
    private const val AIRCRAFT_TYPE = "aircraftType"
    private const val DEPARTURE_COUNTRY_CODE = "departureCountryCode"
    private const val ARRIVAL_COUNTRY_CODE = "arrivalCountryCode"
    private const val OPERATING_CARRIER_NAME = "operatingCarrierName"
    private const val OPERATING_CARRIER = "operatingCarrier"
    private const val DEPARTURE_AIRPORT_CODE = "departureAirportCode"
    private const val DEPARTURE_CITY = "departureCity"
    private const val SCHEDULED_DEPARTURE_AT = "scheduledDepartureAt"
    private const val ESTIMATED_DEPARTURE_AT = "estimatedDepartureAt"
    private const val ACTUAL_DEPARTURE_AT = "actualDepartureAt"
    private const val ARRIVAL_AIRPORT_CODE = "arrivalAirportCode"
    private const val DURATION_IN_MINUTES = "durationInMinutes"
    private const val ARRIVAL_CITY = "arrivalCity"
    private const val SCHEDULED_ARRIVAL_AT = "scheduledArrivalAt"
    private const val ESTIMATED_ARRIVAL_AT = "estimatedArrivalAt"
    private const val ACTUAL_ARRIVAL_AT = "actualArrivalAt"
    private const val ARRIVAL_STATUS = "arrivalStatus"
    private const val DELAY_REASON_TEXT = "delayReasonText"
    private const val DELAY_AT_ARRIVAL_IN_MINUTES = "delayAtArrivalInMinutes"
    private const val DEPARTURE_STATUS = "departureStatus"
    private const val IS_CANCELLED = "isCancelled"
    private const val IS_PREPOSE = "isPrepose"
    private const val IS_CODE_SHARE = "isCodeShare"
    private const val FLIGHT_DESIGNATOR = "flightDesignator"
    private const val UPDATED_AT = "updatedAt"
    private const val IS_RETURN_FLIGHT = "isReturnFlight"
    private const val ARRIVAL_CITY_ENGLISH = "arrivalCityEnglish"
    private const val DEPARTURE_GATE = "departureGate"
    private const val DEPARTURE_TERMINAL = "departureTerminal"
    private const val ARRIVAL_GATE = "arrivalGate"
    private const val ARRIVAL_TERMINAL = "arrivalTerminal"
    private const val TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES = "totalDelayAtArrivalInMinutes"
    private const val RESCHEDULED_FLIGHT = "rescheduledFlight"

    /**
     * Each name's position here is the index the reader loop matches on. For example,
     * "scheduledDepartureAt" is at 8 and "rescheduledFlight" at 33. Reordering, inserting or
     * removing a name means renumbering every branch in a, and the write order in b follows this
     * list as well.
     */
    val fieldNames = CollectionUtils.of (
            TYPENAME,
            AIRCRAFT_TYPE,
            DEPARTURE_COUNTRY_CODE,
            ARRIVAL_COUNTRY_CODE,
            OPERATING_CARRIER_NAME,
            OPERATING_CARRIER,
            DEPARTURE_AIRPORT_CODE,
            DEPARTURE_CITY,
            SCHEDULED_DEPARTURE_AT,
            ESTIMATED_DEPARTURE_AT,
            ACTUAL_DEPARTURE_AT,
            ARRIVAL_AIRPORT_CODE,
            DURATION_IN_MINUTES,
            ARRIVAL_CITY,
            SCHEDULED_ARRIVAL_AT,
            ESTIMATED_ARRIVAL_AT,
            ACTUAL_ARRIVAL_AT,
            ARRIVAL_STATUS,
            DELAY_REASON_TEXT,
            DELAY_AT_ARRIVAL_IN_MINUTES,
            DEPARTURE_STATUS,
            IS_CANCELLED,
            IS_PREPOSE,
            IS_CODE_SHARE,
            FLIGHT_DESIGNATOR,
            UPDATED_AT,
            IS_RETURN_FLIGHT,
            ARRIVAL_CITY_ENGLISH,
            DEPARTURE_GATE,
            DEPARTURE_TERMINAL,
            ARRIVAL_GATE,
            ARRIVAL_TERMINAL,
            TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES,
            RESCHEDULED_FLIGHT
    )

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): DiversionFlight {
        // Every value starts null so the else branch can tell which keys never arrived. A key that
        // appears twice overwrites the earlier value.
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
        while (true) {
            // Indexes 0 to 33 match fieldNames. Any other index ends the object and leads to the
            // required checks and the return below.
            when (reader.x0(fieldNames)) {
                0 -> typename = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> aircraftType = r3.c_2.i.a(reader, customScalarAdapters)
                2 -> departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                3 -> arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                4 -> operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters)
                5 -> operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters)
                6 -> departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                7 -> departureCity = r3.c_2.a.a(reader, customScalarAdapters)
                // scheduledDepartureAt and scheduledArrivalAt (8 and 14) use TimestampAdapter
                // directly and are checked as required. The estimated and actual timestamps (9,
                // 10, 15, 16) go through r3.c_2.a and reach the constructor without !!.
                8 -> scheduledDepartureAt = TimestampAdapter.a(reader, customScalarAdapters)
                9 -> estimatedDepartureAt = r3.c_2.a(TimestampAdapter).a(reader, customScalarAdapters)
                10 -> actualDepartureAt = r3.c_2.a(TimestampAdapter).a(reader, customScalarAdapters)
                11 -> arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = TimestampAdapter.a(reader, customScalarAdapters)
                15 -> estimatedArrivalAt = r3.c_2.a(TimestampAdapter).a(reader, customScalarAdapters)
                16 -> actualArrivalAt = r3.c_2.a(TimestampAdapter).a(reader, customScalarAdapters)
                17 -> {
                    // The !! throws a NullPointerException if the reader yields null here, before
                    // the required check below runs. The raw string is not kept, so b writes
                    // UNKNOWN__'s rawValue rather than the value read.
                    val rawValue = reader.m()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                20 -> {
                    // Same mapping as arrivalStatus: an unmatched raw value becomes
                    // FlightStatus.UNKNOWN__ and the original string is lost.
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters)
                22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters)
                23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)
                24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)
                25 -> updatedAt = r3.c_2.a(Timestamp2Adapter).a(reader, customScalarAdapters)
                // isReturnFlight is read with r3.c_2.l, unlike the booleans at 21 to 23, which use
                // r3.c_2.f. It is also the only boolean not checked as required below.
                26 -> isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters)
                28 -> departureGate = r3.c_2.i.a(reader, customScalarAdapters)
                29 -> departureTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                30 -> arrivalGate = r3.c_2.i.a(reader, customScalarAdapters)
                31 -> arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                // rescheduledFlight is a nested object read with FlightAdapter, wrapped by
                // r3.c_2.b and then r3.c_2.a. It is optional and not checked below.
                33 -> rescheduledFlight = r3.c_2.a(r3.c_2.b(FlightAdapter)).a(reader, customScalarAdapters)
                else -> {
                    // These checks cover exactly the fields later unwrapped with !!. aircraftType,
                    // the estimated and actual timestamps, delayReasonText, updatedAt,
                    // isReturnFlight, gates, terminals and rescheduledFlight are skipped and may
                    // stay null. Adding a required field needs both a check here and a !! below.
                    if (typename == null) {
                        g_2.z(reader, TYPENAME)
                    }
                    if (departureCountryCode == null) {
                        g_2.z(reader,DEPARTURE_COUNTRY_CODE)
                    }
                    if (arrivalCountryCode == null) {
                        g_2.z(reader,ARRIVAL_COUNTRY_CODE)
                    }
                    if (operatingCarrierName == null) {
                        g_2.z(reader,OPERATING_CARRIER_NAME)
                    }
                    if (operatingCarrier == null) {
                        g_2.z(reader,OPERATING_CARRIER)
                    }
                    if (departureAirportCode == null) {
                        g_2.z(reader,DEPARTURE_AIRPORT_CODE)
                    }
                    if (departureCity == null) {
                        g_2.z(reader,DEPARTURE_CITY)
                    }
                    if (scheduledDepartureAt == null) {
                        g_2.z(reader,SCHEDULED_DEPARTURE_AT)
                    }
                    if (arrivalAirportCode == null) {
                        g_2.z(reader,ARRIVAL_AIRPORT_CODE)
                    }
                    if (durationInMinutes == null) {
                        g_2.z(reader,DURATION_IN_MINUTES)
                    }
                    if (arrivalCity == null) {
                        g_2.z(reader,ARRIVAL_CITY)
                    }
                    if (scheduledArrivalAt == null) {
                        g_2.z(reader,SCHEDULED_ARRIVAL_AT)
                    }
                    if (arrivalStatus == null) {
                        g_2.z(reader,ARRIVAL_STATUS)
                    }
                    if (delayAtArrivalInMinutes == null) {
                        g_2.z(reader,DELAY_AT_ARRIVAL_IN_MINUTES)
                    }
                    if (departureStatus == null) {
                        g_2.z(reader,DEPARTURE_STATUS)
                    }
                    if (isCancelled == null) {
                        g_2.z(reader,IS_CANCELLED)
                    }
                    if (isPrepose == null) {
                        g_2.z(reader,IS_PREPOSE)
                    }
                    if (isCodeShare == null) {
                        g_2.z(reader, IS_CODE_SHARE)
                    }
                    if (flightDesignator == null) {
                        g_2.z(reader,FLIGHT_DESIGNATOR)
                    }
                    if (arrivalCityEnglish == null) {
                        g_2.z(reader,ARRIVAL_CITY_ENGLISH)
                    }
                    if (totalDelayAtArrivalInMinutes == null) {
                        g_2.z(reader,TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES)
                    }
                    // If a required value is still null at this point, its !! throws a
                    // NullPointerException. So a DiversionFlight is never built with a required
                    // field missing.
                    return DiversionFlight(
                            typename = typename!!,
                            aircraftType = aircraftType,
                            departureCountryCode = departureCountryCode!!,
                            arrivalCountryCode = arrivalCountryCode!!,
                            operatingCarrierName = operatingCarrierName!!,
                            operatingCarrier = operatingCarrier!!,
                            departureAirportCode = departureAirportCode!!,
                            departureCity = departureCity!!,
                            scheduledDepartureAt = scheduledDepartureAt!!,
                            estimatedDepartureAt = estimatedDepartureAt,
                            actualDepartureAt = actualDepartureAt,
                            arrivalAirportCode = arrivalAirportCode!!,
                            durationInMinutes = durationInMinutes!!,
                            arrivalCity = arrivalCity!!,
                            scheduledArrivalAt = scheduledArrivalAt!!,
                            estimatedArrivalAt = estimatedArrivalAt,
                            actualArrivalAt = actualArrivalAt,
                            arrivalStatus = arrivalStatus!!,
                            delayReasonText = delayReasonText,
                            delayAtArrivalInMinutes = delayAtArrivalInMinutes!!,
                            departureStatus = departureStatus!!,
                            isCancelled = isCancelled!!,
                            isPrepose = isPrepose!!,
                            isCodeShare = isCodeShare!!,
                            flightDesignator = flightDesignator!!,
                            updatedAt = updatedAt,
                            isReturnFlight = isReturnFlight,
                            arrivalCityEnglish = arrivalCityEnglish!!,
                            departureGate = departureGate,
                            departureTerminal = departureTerminal,
                            arrivalGate = arrivalGate,
                            arrivalTerminal = arrivalTerminal,
                            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes!!,
                            rescheduledFlight = rescheduledFlight
                    )
                }
            }
        }
    }

    /**
     * Writes every key in fieldNames order, including optional ones whose value is null. Each
     * value goes through the same adapter its read branch in a uses, so changing one side's
     * adapter means changing the other.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: DiversionFlight) {
        writer.H0(TYPENAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.H0(AIRCRAFT_TYPE)
        r3.c_2.i.b(writer, customScalarAdapters, value.aircraftType)
        writer.H0(DEPARTURE_COUNTRY_CODE)
        r3.c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)
        writer.H0(ARRIVAL_COUNTRY_CODE)
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.H0(OPERATING_CARRIER_NAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)
        writer.H0(OPERATING_CARRIER)
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)
        writer.H0(DEPARTURE_AIRPORT_CODE)
        r3.c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
        writer.H0(DEPARTURE_CITY)
        r3.c_2.a.b(writer, customScalarAdapters, value.departureCity)
        writer.H0(SCHEDULED_DEPARTURE_AT)
        TimestampAdapter.b(writer, customScalarAdapters, value.scheduledDepartureAt)
        writer.H0(ESTIMATED_DEPARTURE_AT)
        r3.c_2.a(TimestampAdapter).b(writer, customScalarAdapters, value.estimatedDepartureAt)
        writer.H0(ACTUAL_DEPARTURE_AT)
        r3.c_2.a(TimestampAdapter).b(writer, customScalarAdapters, value.actualDepartureAt)
        writer.H0(ARRIVAL_AIRPORT_CODE)
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.H0(DURATION_IN_MINUTES)
        r3.c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
        writer.H0(ARRIVAL_CITY)
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCity)
        writer.H0(SCHEDULED_ARRIVAL_AT)
        TimestampAdapter.b(writer, customScalarAdapters, value.scheduledArrivalAt)
        writer.H0(ESTIMATED_ARRIVAL_AT)
        r3.c_2.a(TimestampAdapter).b(writer, customScalarAdapters, value.estimatedArrivalAt)
        writer.H0(ACTUAL_ARRIVAL_AT)
        r3.c_2.a(TimestampAdapter).b(writer, customScalarAdapters, value.actualArrivalAt)
        writer.H0(ARRIVAL_STATUS)
        // Both status enums are written directly as their rawValue through writer.D, with no
        // scalar adapter, just as they are read through reader.m().
        writer.D(value.arrivalStatus.rawValue)
        writer.H0(DELAY_REASON_TEXT)
        r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
        writer.H0(DELAY_AT_ARRIVAL_IN_MINUTES)
        r3.c_2.b.b(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.H0(DEPARTURE_STATUS)
        writer.D(value.departureStatus.rawValue)
        writer.H0(IS_CANCELLED)
        r3.c_2.f.b(writer, customScalarAdapters, value.isCancelled)
        writer.H0(IS_PREPOSE)
        r3.c_2.f.b(writer, customScalarAdapters, value.isPrepose)
        writer.H0(IS_CODE_SHARE)
        r3.c_2.f.b(writer, customScalarAdapters, value.isCodeShare)
        writer.H0(FLIGHT_DESIGNATOR)
        r3.c_2.a.b(writer, customScalarAdapters, value.flightDesignator)
        writer.H0(UPDATED_AT)
        r3.c_2.a(Timestamp2Adapter).b(writer, customScalarAdapters, value.updatedAt)
        writer.H0(IS_RETURN_FLIGHT)
        r3.c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)
        writer.H0(ARRIVAL_CITY_ENGLISH)
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.H0(DEPARTURE_GATE)
        r3.c_2.i.b(writer, customScalarAdapters, value.departureGate)
        writer.H0(DEPARTURE_TERMINAL)
        r3.c_2.i.b(writer, customScalarAdapters, value.departureTerminal)
        writer.H0(ARRIVAL_GATE)
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalGate)
        writer.H0(ARRIVAL_TERMINAL)
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)
        writer.H0(TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES)
        r3.c_2.b.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.H0(RESCHEDULED_FLIGHT)
        r3.c_2.a(r3.c_2.b(FlightAdapter)).b(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
