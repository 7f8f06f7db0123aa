/*
 * Converts a RescheduledFlightData value to and from JSON under Apollo's Adapter contract, one
 * field at a time. fromJson matches each incoming key against RESPONSE_NAMES by position and
 * stores its value in a nullable local. Once the keys are consumed, it builds the data object and
 * fails through missingField for any required key that never arrived. toJson writes the same keys
 * in the order of RESPONSE_NAMES, routing the timestamp groups through chained helper calls. The
 * key list is the only state both directions share, so its order and the when branches in fromJson
 * must change together.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.RescheduledFlightData
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner as AdapterUtils

/**
 * Holds no per-call data, so a single instance serves all reads and writes; both methods receive
 * the CustomScalarAdapters they need as arguments.
 */
internal object CurrentTripRescheduledFlightAdapter: Adapter<RescheduledFlightData> {

  /**
   * selectName returns a key's index in this list, and fromJson's branches are keyed by those
   * indices; for example "durationInMinutes" sits at index 12 and is read as an Int in branch 12.
   * Inserting or reordering a name shifts every later index, so the branches must be renumbered
   * with it.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName",
      "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt",
      "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus",
      "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt",
      "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

  /**
   * The reader must already be positioned inside the object, since this method neither opens nor
   * closes it. Keys may arrive in any order, and a key seen twice keeps its last value because
   * each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlightData {
    // All 33 locals start null; after the loop, a null left in a required field's local is what
    // triggers missingField.
    var _typename: String? = null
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
    // The loop has no other exit: it runs until selectName yields a value outside 0..32, which the
    // else branch turns into a break.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Required strings go through StringAdapter and nullable ones through
        // NullableStringAdapter, matching which constructor arguments are checked with
        // missingField below.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The required scheduled time wraps the value from AdapterUtils.readTimestampValue in
        // Timestamp, while the estimated and actual times in the next two branches come from
        // AdapterHelpers.readNullableTimestamp and may stay null.
        8 -> scheduledDepartureAt = Timestamp(AdapterUtils.readTimestampValue(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
        10 -> actualDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(AdapterUtils.readTimestampValue(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
        16 -> actualArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
        17 -> {
          // The status is read as a raw string, and the !! makes a JSON null here end the parse
          // with a NullPointerException before the missingField check is reached.
          val rawValue = reader.nextString()!!
          // Linear search over the enum entries by rawValue; a string matching no entry becomes
          // UNKNOWN__ instead of failing, so an unrecognised status still yields a value.
          arrivalStatus = FlightStatus.values().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.values().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses the second timestamp type, Timestamp2, through its own helper; it and
        // isReturnFlight are nullable, unlike the neighbouring flags.
        25 -> updatedAt = AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters)
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Branch 32 is the last index in RESPONSE_NAMES. A name appended to the list needs a
        // branch 33 here; otherwise index 33 falls into else and stops the loop while keys remain
        // unread.
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each non-null field falls back to missingField(reader, name) when its key was absent. Nullable
    // fields are passed through as they are, so an absent key and an explicit null give the same
    // result.
    return RescheduledFlightData(
        __typename = _typename ?: missingField(reader, "__typename"),
        aircraftType = aircraftType,
        departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
        arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
        operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
        operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
        departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
        departureCity = departureCity ?: missingField(reader, "departureCity"),
        scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),
        estimatedDepartureAt = estimatedDepartureAt,
        actualDepartureAt = actualDepartureAt,
        arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
        durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
        arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
        scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"),
        estimatedArrivalAt = estimatedArrivalAt,
        actualArrivalAt = actualArrivalAt,
        arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
        delayReasonText = delayReasonText,
        delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"),
        departureStatus = departureStatus ?: missingField(reader, "departureStatus"),
        isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
        isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
        isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
        flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"),
        updatedAt = updatedAt,
        isReturnFlight = isReturnFlight,
        arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
        departureGate = departureGate,
        departureTerminal = departureTerminal,
        arrivalGate = arrivalGate,
        arrivalTerminal = arrivalTerminal,
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
    )
  }

  /**
   * Writes the 33 keys in RESPONSE_NAMES order, each name followed by its value. Like fromJson, it
   * does not open or close the object, so the caller wraps the output; non-null fields use the
   * plain adapters and nullable ones the Nullable variants.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlightData) {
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
    // The names "estimatedDepartureAt" and "actualDepartureAt" are never passed to writer.name
    // directly. They exist only as string arguments to these helpers, so renaming either key means
    // editing these arguments as well as RESPONSE_NAMES.
    writer.name("scheduledDepartureAt")
    // writes the scheduled time and the estimated time, then returns the adapter for the actual time
    AdapterUtils.writeValueThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    // Plain name/value pairs resume only after the chained call has emitted the actual departure
    // time, which keeps the output order aligned with RESPONSE_NAMES.
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    // Same chain as for departure: the helper result for the scheduled arrival time feeds
    // writeValueThenName, and the adapter that call returns writes actualArrivalAt, which may be
    // null.
    AdapterUtils.writeValueThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Only the enum's rawValue is written, so a status read as UNKNOWN__ is written back as
    // UNKNOWN__'s raw value, not the string originally received.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
    writer.name("departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
    writer.name("isPrepose")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
    writer.name("isCodeShare")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
    writer.name("flightDesignator")
    // flightDesignator is written with the StringAdapter passed in, and the returned adapter then
    // writes the nullable Timestamp2 in updatedAt. As with the time groups, the "updatedAt" key
    // exists only as this argument.
    AdapterUtils.writeValueThenNameForTimestamp2(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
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
    // delayAtArrivalInMinutes and this total are separate required Ints, each copied as-is with no
    // arithmetic between them.
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
