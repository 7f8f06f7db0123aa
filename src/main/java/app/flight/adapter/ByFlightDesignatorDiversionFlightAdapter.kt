/*
 * Converts one diversion flight from a flight-status search by flight designator between JSON and
 * DiversionFlight. The name constants feed three places at once: fieldNames for selectName, the
 * missingField calls and the writer.name calls, so each key is spelled once. fromJson stores each
 * value in a nullable local as its name comes up. When selectName returns an index outside the
 * list, it checks the required fields in list order and builds the object. toJson writes the same
 * keys in the same order with matching adapters, and the nested rescheduledFlight object goes
 * through FlightAdapter in both directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import api.adapters.InstantTzAdapter as Timestamp2Adapter
import api.adapters.TimestampAdapter

/**
 * Reads and writes DiversionFlight field by field. Required fields are checked once the loop
 * exits; optional ones stay null when their key never appears.
 */
object ByFlightDesignatorDiversionFlightAdapter : Adapter<DiversionFlight> {
    /**
     * Each constant is the JSON key as sent and received; renaming one changes the key read, the
     * key written and the name given to missingField together.
     */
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
    /**
     * This is the 34th and last key, so valid indexes in fromJson run 0..33, and a key added after
     * it would take index 34.
     */
    private const val RESCHEDULED_FLIGHT = "rescheduledFlight"

    /**
     * Each name's position here is the index the reader loop matches on. For example,
     * "scheduledDepartureAt" is at 8 and "rescheduledFlight" at 33. Reordering, inserting or
     * removing a name means renumbering every branch in a, and the write order in b follows this
     * list as well.
     */
    val fieldNames = listOf(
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

    /**
     * The result comes from one pass over the object's keys: selectName matches the next key
     * against fieldNames and returns its index, the matching branch reads the value with its
     * adapter, and the loop repeats. For example, an object holding every required key but no
     * aircraftType and no gates returns a DiversionFlight with those fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiversionFlight {
        // Every value starts null so the else branch can tell which keys never arrived. A key that
        // appears twice overwrites the earlier value.
        var typename: String? = null
        // Optional: it stays null when the key is absent or carries JSON null, and no check below
        // looks at it.
        var aircraftType: String? = null
        var departureCountryCode: String? = null
        var arrivalCountryCode: String? = null
        var operatingCarrierName: String? = null
        var operatingCarrier: String? = null
        var departureAirportCode: String? = null
        var departureCity: String? = null
        // Only the two scheduled times are required; the estimated and actual times on the next
        // lines may stay null.
        var scheduledDepartureAt: Timestamp? = null
        var estimatedDepartureAt: Timestamp? = null
        var actualDepartureAt: Timestamp? = null
        var arrivalAirportCode: String? = null
        var durationInMinutes: Int? = null
        var arrivalCity: String? = null
        var scheduledArrivalAt: Timestamp? = null
        var estimatedArrivalAt: Timestamp? = null
        var actualArrivalAt: Timestamp? = null
        // A status that was read is never null, because an unmatched raw value falls back to
        // UNKNOWN__; null here therefore means only that the key did not appear.
        var arrivalStatus: FlightStatus? = null
        var delayReasonText: String? = null
        var delayAtArrivalInMinutes: Int? = null
        var departureStatus: FlightStatus? = null
        // The three required flags start null, not false, so an absent flag can be told apart from
        // one sent as false.
        var isCancelled: Boolean? = null
        var isPrepose: Boolean? = null
        var isCodeShare: Boolean? = null
        var flightDesignator: String? = null
        // Timestamp2 values come from InstantTzAdapter, imported under the alias
        // Timestamp2Adapter, not from TimestampAdapter.
        var updatedAt: Timestamp2? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null
        // The only field whose value is a whole nested JSON object rather than a scalar or enum.
        var rescheduledFlight: RescheduledFlight? = null
        // Each pass consumes exactly one key and its value, so a branch that did not read its
        // value would leave the reader out of step for the next selectName.
        while (true) {
            // Indexes 0 to 33 match fieldNames. Any other index ends the object and leads to the
            // required checks and the return below.
            when (reader.selectName(fieldNames)) {
                // StringAdapter expects a non-null string, so a required key sent as JSON null
                // fails while being read rather than at the missing-field checks.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts JSON null, which leaves aircraftType null just as
                // an absent key would.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                // departureAirportCode and arrivalAirportCode (index 11) are both required strings
                // read with StringAdapter.
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // scheduledDepartureAt and scheduledArrivalAt (8 and 14) use TimestampAdapter
                // directly and are checked as required. The estimated and actual timestamps (9,
                // 10, 15, 16) go through r3.c_2.a and reach the constructor without !!.
                8 -> scheduledDepartureAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null and hands only non-null values to
                // TimestampAdapter, so an absent estimate and a null one both end as null.
                9 -> estimatedDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                10 -> actualDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // durationInMinutes is required; IntAdapter reads a JSON number, and an absent key
                // is reported by its check below.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // scheduledArrivalAt is required like scheduledDepartureAt, and TimestampAdapter
                // parses it without a null wrapper.
                14 -> scheduledArrivalAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
                15 -> estimatedArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                16 -> actualArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
                17 -> {
                    // The !! throws a NullPointerException if the reader yields null here, before
                    // the required check below runs. The raw string is not kept, so b writes
                    // UNKNOWN__'s rawValue rather than the value read.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // delayReasonText is optional text; an absent key or a JSON null both leave it
                // null, and it is not checked.
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // delayAtArrivalInMinutes and totalDelayAtArrivalInMinutes (index 32) are separate
                // required Ints, and both keys must be present for every diversion flight.
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Same mapping as arrivalStatus: an unmatched raw value becomes
                    // FlightStatus.UNKNOWN__ and the original string is lost.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // A missing flag is never defaulted to false: an absent isCancelled, isPrepose or
                // isCodeShare ends the read at the checks below.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets updatedAt be JSON null, and toJson writes it back with the same
                // wrapped adapter, so a null update time stays null through a round trip.
                25 -> updatedAt = Timestamp2Adapter.nullable().fromJson(reader, customScalarAdapters)
                // isReturnFlight is read with r3.c_2.l, unlike the booleans at 21 to 23, which use
                // r3.c_2.f. It is also the only boolean not checked as required below.
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // arrivalCityEnglish is required and is read separately from arrivalCity at index
                // 13.
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                // Gates and terminals at indexes 28 to 31 are all optional and may remain null.
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // totalDelayAtArrivalInMinutes is the last required scalar in fieldNames, so its
                // check is the final one before the object is built.
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // rescheduledFlight is a nested object read with FlightAdapter, wrapped by
                // r3.c_2.b and then r3.c_2.a. It is optional and not checked below.
                33 -> rescheduledFlight = FlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // These checks cover exactly the fields later unwrapped with !!. aircraftType,
                    // the estimated and actual timestamps, delayReasonText, updatedAt,
                    // isReturnFlight, gates, terminals and rescheduledFlight are skipped and may
                    // stay null. Adding a required field needs both a check here and a !! below.
                    if (typename == null) {
                        // missingField throws, so the checks stop at the first absent field in
                        // this order. For example, if both departureCity and arrivalCity are
                        // missing, the failure names departureCity, whose check comes first.
                        missingField(reader, TYPENAME)
                    }
                    if (departureCountryCode == null) {
                        missingField(reader,DEPARTURE_COUNTRY_CODE)
                    }
                    if (arrivalCountryCode == null) {
                        missingField(reader,ARRIVAL_COUNTRY_CODE)
                    }
                    if (operatingCarrierName == null) {
                        missingField(reader,OPERATING_CARRIER_NAME)
                    }
                    // operatingCarrierName and operatingCarrier are checked separately, so both
                    // keys must appear.
                    if (operatingCarrier == null) {
                        missingField(reader,OPERATING_CARRIER)
                    }
                    if (departureAirportCode == null) {
                        missingField(reader,DEPARTURE_AIRPORT_CODE)
                    }
                    if (departureCity == null) {
                        missingField(reader,DEPARTURE_CITY)
                    }
                    // Of the four departure times, only this scheduled one is checked.
                    if (scheduledDepartureAt == null) {
                        missingField(reader,SCHEDULED_DEPARTURE_AT)
                    }
                    if (arrivalAirportCode == null) {
                        missingField(reader,ARRIVAL_AIRPORT_CODE)
                    }
                    // A duration of 0 passes this check; only a key that never arrived is
                    // rejected.
                    if (durationInMinutes == null) {
                        missingField(reader,DURATION_IN_MINUTES)
                    }
                    if (arrivalCity == null) {
                        missingField(reader,ARRIVAL_CITY)
                    }
                    if (scheduledArrivalAt == null) {
                        missingField(reader,SCHEDULED_ARRIVAL_AT)
                    }
                    if (arrivalStatus == null) {
                        missingField(reader,ARRIVAL_STATUS)
                    }
                    // This checks presence only, so a delay of 0 minutes is accepted.
                    if (delayAtArrivalInMinutes == null) {
                        missingField(reader,DELAY_AT_ARRIVAL_IN_MINUTES)
                    }
                    // departureStatus is checked after delayAtArrivalInMinutes because the checks
                    // follow fieldNames order, 19 then 20.
                    if (departureStatus == null) {
                        missingField(reader,DEPARTURE_STATUS)
                    }
                    if (isCancelled == null) {
                        missingField(reader,IS_CANCELLED)
                    }
                    if (isPrepose == null) {
                        missingField(reader,IS_PREPOSE)
                    }
                    // As with the other flags, a value that arrived as false passes; only absence
                    // fails.
                    if (isCodeShare == null) {
                        missingField(reader, IS_CODE_SHARE)
                    }
                    if (flightDesignator == null) {
                        missingField(reader,FLIGHT_DESIGNATOR)
                    }
                    // The checks skip the optional keys, which is why arrivalCityEnglish (index
                    // 27) comes right after flightDesignator (index 24).
                    if (arrivalCityEnglish == null) {
                        missingField(reader,ARRIVAL_CITY_ENGLISH)
                    }
                    if (totalDelayAtArrivalInMinutes == null) {
                        missingField(reader,TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES)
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
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiversionFlight) {
        // Only names and values are written here, with no beginObject or endObject, so the caller
        // must open the object before this call and close it after, as obj() does for an adapter
        // it wraps.
        writer.name(TYPENAME)
        // typename goes out under the __typename key held in TYPENAME, the same key fromJson
        // expects at index 0.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(AIRCRAFT_TYPE)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name(DEPARTURE_COUNTRY_CODE)
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
        writer.name(ARRIVAL_COUNTRY_CODE)
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.name(OPERATING_CARRIER_NAME)
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name(OPERATING_CARRIER)
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name(DEPARTURE_AIRPORT_CODE)
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name(DEPARTURE_CITY)
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
        writer.name(SCHEDULED_DEPARTURE_AT)
        // The scheduled times use TimestampAdapter without a null wrapper, matching their required
        // reads at indexes 8 and 14.
        TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
        writer.name(ESTIMATED_DEPARTURE_AT)
        // The nullable wrapper writes JSON null for a missing estimate, so the key is still
        // emitted and fromJson reads it back as null.
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
        writer.name(ACTUAL_DEPARTURE_AT)
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name(ARRIVAL_AIRPORT_CODE)
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name(DURATION_IN_MINUTES)
        // durationInMinutes, both delay counts and the three required flags are written without
        // null wrappers, since fromJson's checks guarantee they are present in any DiversionFlight
        // it builds.
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name(ARRIVAL_CITY)
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name(SCHEDULED_ARRIVAL_AT)
        TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
        writer.name(ESTIMATED_ARRIVAL_AT)
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
        writer.name(ACTUAL_ARRIVAL_AT)
        TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name(ARRIVAL_STATUS)
        // Both status enums are written directly as their rawValue through writer.D, with no
        // scalar adapter, just as they are read through reader.nextString().
        writer.value(value.arrivalStatus.rawValue)
        writer.name(DELAY_REASON_TEXT)
        // A null delayReasonText is written as JSON null, which NullableStringAdapter in fromJson
        // turns back into null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name(DELAY_AT_ARRIVAL_IN_MINUTES)
        // delayAtArrivalInMinutes is written between delayReasonText and departureStatus, in the
        // same slot it holds in fieldNames.
        IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.name(DEPARTURE_STATUS)
        writer.value(value.departureStatus.rawValue)
        writer.name(IS_CANCELLED)
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
        writer.name(IS_PREPOSE)
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
        writer.name(IS_CODE_SHARE)
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
        writer.name(FLIGHT_DESIGNATOR)
        StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
        writer.name(UPDATED_AT)
        Timestamp2Adapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name(IS_RETURN_FLIGHT)
        // isReturnFlight may be null, so it uses NullableBooleanAdapter and is written as JSON
        // null when unset.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name(ARRIVAL_CITY_ENGLISH)
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name(DEPARTURE_GATE)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name(DEPARTURE_TERMINAL)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name(ARRIVAL_GATE)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name(ARRIVAL_TERMINAL)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name(TOTAL_DELAY_AT_ARRIVAL_IN_MINUTES)
        // Written as a plain Int with no null wrapper, matching the required check in fromJson.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.name(RESCHEDULED_FLIGHT)
        // obj() writes the braces of rescheduledFlight around FlightAdapter's fields, and
        // nullable() writes JSON null when there is no rescheduled flight. As the last key,
        // nothing follows it before the caller closes the object.
        FlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    }
}
