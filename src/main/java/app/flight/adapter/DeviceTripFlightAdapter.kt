/*
 * Converts the flight-details object of DeviceTripsQuery between Apollo's streaming JSON and the
 * FlightDetails model, in both directions. fromJson matches each key against RESPONSE_NAMES,
 * stores the value in a nullable local slot, and once selectName yields no index in that list it
 * checks the required slots and builds the model. toJson writes the same fields in the same order,
 * sending the timestamp groups and flightDesignator/updatedAt through helper chains that write a
 * value and then the next field's name. The nested rescheduled flight and the list of diversion
 * flights go to their own adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner
import util.HashCombiner as AdapterHelpers

/**
 * A stateless singleton, so one instance serves every response; the only link between reading and
 * writing is the shared field order in RESPONSE_NAMES.
 */
object DeviceTripFlightAdapter : Adapter<DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails> {
    /**
     * A name's position is its branch number in fromJson's when, so "durationInMinutes" at index
     * 12 lands in branch 12; inserting or reordering a name shifts every later branch and must be
     * mirrored there.
     */
    val RESPONSE_NAMES:List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")
    /**
     * It never calls beginObject or endObject, so it reads only the name/value pairs of an object
     * whose brackets are handled outside this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails {
        // Every slot starts null so the final branch can tell an absent key from a present one; a
        // key that appears twice simply overwrites the earlier value.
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
        var updatedAt: Timestamp2? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null
        var rescheduledFlight: DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.RescheduledFlightData? = null
        var diversionFlights: List<DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight>? = null
        // The loop ends only through the return in the else branch or an exception thrown by one
        // of the reads or checks.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is used for fields that are later required, while the Nullable
                // adapters accept a JSON null for the optional ones.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The value from HashCombiner.readDouble is wrapped in a Timestamp, and the
                // scheduled time is later required to be present.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // The result of readAnyValueDefault is cast to Timestamp?, so null is accepted but
                // a non-null value of another type throws ClassCastException; this field is never
                // checked for absence.
                9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter takes a JSON number as an Int, and the field is required below.
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // nextString returns a nullable String, and the !! turns a JSON null status
                    // into a NullPointerException rather than an UNKNOWN__ value.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching entry fall back to UNKNOWN__.
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Same matching as arrivalStatus, so after this branch departureStatus is
                    // always non-null, either a matching entry or UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the estimated and actual times, this uses readAnyValue rather than
                // readAnyValueDefault, and casts to Timestamp2?; updatedAt is never checked, so it
                // may stay null.
                25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                // The gate and terminal fields are all optional; none of them is checked in the
                // final branch.
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object's brackets around the rescheduled-flight
                // adapter, and nullable() lets a JSON null through; since this field is not
                // checked, an absent key and a null both give null.
                33 -> rescheduledFlight = DeviceTripRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each list element is read by the diversion-flight adapter through
                // HashCombiner.readList; the list itself is required below, though it may be
                // empty.
                34 -> diversionFlights = HashCombiner.readList<DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight>(DeviceTripDiversionFlightAdapter.obj(), reader, customScalarAdapters)
                else -> {
                    // The checks run in a fixed order and stop at the first absent field, so if
                    // both departureCity and arrivalCity are missing, only departureCity is
                    // reported; optional fields such as aircraftType, delayReasonText and
                    // updatedAt have no check.
                    if (__typename == null) {
                        throw missingField(reader, "__typename")
                    }
                    if (departureCountryCode == null) {
                        throw missingField(reader, "departureCountryCode")
                    }
                    if (arrivalCountryCode == null) {
                        throw missingField(reader, "arrivalCountryCode")
                    }
                    if (operatingCarrierName == null) {
                        throw missingField(reader, "operatingCarrierName")
                    }
                    if (operatingCarrier == null) {
                        throw missingField(reader, "operatingCarrier")
                    }
                    if (departureAirportCode == null) {
                        throw missingField(reader, "departureAirportCode")
                    }
                    if (departureCity == null) {
                        throw missingField(reader, "departureCity")
                    }
                    if (scheduledDepartureAt == null) {
                        throw missingField(reader, "scheduledDepartureAt")
                    }
                    if (arrivalAirportCode == null) {
                        throw missingField(reader, "arrivalAirportCode")
                    }
                    if (durationInMinutes == null) {
                        throw missingField(reader, "durationInMinutes")
                    }
                    val durationInMinutes2 = durationInMinutes
                    if (arrivalCity == null) {
                        throw missingField(reader, "arrivalCity")
                    }
                    if (scheduledArrivalAt == null) {
                        throw missingField(reader, "scheduledArrivalAt")
                    }
                    // arrivalStatus can only be null here if key 17 never appeared, because that
                    // branch always assigns a value.
                    if (arrivalStatus == null) {
                        throw missingField(reader, "arrivalStatus")
                    }
                    if (delayAtArrivalInMinutes == null) {
                        throw missingField(reader, "delayAtArrivalInMinutes")
                    }
                    val delayAtArrivalInMinutes2 = delayAtArrivalInMinutes
                    if (departureStatus == null) {
                        throw missingField(reader, "departureStatus")
                    }
                    if (isCancelled == null) {
                        throw missingField(reader, "isCancelled")
                    }
                    val isCancelled2 = isCancelled
                    if (isPrepose == null) {
                        throw missingField(reader, "isPrepose")
                    }
                    val isPrepose2 = isPrepose
                    if (isCodeShare == null) {
                        throw missingField(reader, "isCodeShare")
                    }
                    val isCodeShare2 = isCodeShare
                    if (flightDesignator == null) {
                        throw missingField(reader, "flightDesignator")
                    }
                    if (arrivalCityEnglish == null) {
                        throw missingField(reader, "arrivalCityEnglish")
                    }
                    if (totalDelayAtArrivalInMinutes == null) {
                        throw missingField(reader, "totalDelayAtArrivalInMinutes")
                    }
                    val totalDelayAtArrivalInMinutes2 = totalDelayAtArrivalInMinutes
                    if (diversionFlights == null) {
                        throw missingField(reader, "diversionFlights")
                    }
                    // Arguments are positional and follow RESPONSE_NAMES order, with the Int and
                    // Boolean copies taking the place of their vars; a field added to the model
                    // has to go in at the matching position.
                    return DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails(__typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity, scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes2, arrivalCity, scheduledArrivalAt, estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes2, departureStatus, isCancelled2, isPrepose2, isCodeShare2, flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes2, rescheduledFlight, diversionFlights)
                }
            }
        }
    }

    /**
     * Like fromJson, it writes only name/value pairs and leaves the object's brackets to the
     * caller; the fields come out in RESPONSE_NAMES order, so reading the output back hits the
     * branches in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("aircraftType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name("departureCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
        writer.name("arrivalCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.name("operatingCarrierName")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name("operatingCarrier")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("departureCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
        // Only the first of the three departure-time names is written directly; the chain below
        // emits "estimatedDepartureAt" and "actualDepartureAt" itself, so adding writer.name calls
        // for them would duplicate the keys.
        writer.name("scheduledDepartureAt")
        // Each helper writes its value, then the name of the following field.
        HashCombiner.writeAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        // Same three-step chain as the departure times: scheduled value, estimated name and value,
        // actual name, then the returned adapter writes the actual arrival time.
        writer.name("scheduledArrivalAt")
        HashCombiner.writeAndName(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // The status is written as its rawValue string, the same string fromJson matches against;
        // an UNKNOWN__ that came from an unrecognised input writes UNKNOWN__'s own rawValue,
        // because the original string was not kept.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.name("departureStatus")
        // departureStatus follows the same rule as arrivalStatus, so its output reads back into
        // the same enum entry.
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
        writer.name("isPrepose")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
        writer.name("isCodeShare")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
        writer.name("flightDesignator")
        // StringAdapter writes the flightDesignator value, then the helper writes the "updatedAt"
        // name and returns the adapter that writes value.updatedAt, which is why no
        // writer.name("updatedAt") call appears.
        HashCombiner.writeAndGetTimestamp2Adapter(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        // A null isReturnFlight is written as JSON null, matching the NullableBooleanAdapter used
        // when reading.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name("arrivalCityEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name("departureGate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name("departureTerminal")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name("arrivalGate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name("arrivalTerminal")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name("totalDelayAtArrivalInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.name("rescheduledFlight")
        // nullable() lets a null rescheduledFlight be written as JSON null, and obj() wraps a
        // present one in its own object brackets.
        DeviceTripRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
        writer.name("diversionFlights")
        // Each element is written as an object through DeviceTripDiversionFlightAdapter, the adapter that reads the
        // list in fromJson.
        ListAdapter(DeviceTripDiversionFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
    }
}
