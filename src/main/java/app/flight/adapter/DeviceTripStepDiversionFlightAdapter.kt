/*
 * Converts a diversion flight between JSON and its FlightResult model. fromJson fills one nullable
 * local per field from a name-indexed loop, then builds the model and fails through missingField
 * on any required field never seen. Enum statuses are matched by rawValue and fall back to
 * UNKNOWN__. Timestamps, updatedAt and the nested rescheduled flight go to HashCombiner,
 * AdapterHelpers and FlightSummaryAdapter. toJson writes the keys in RESPONSE_NAMES order. For
 * runs of fields it chains helper calls, where each call receives the name of the following key,
 * so the plain writer.name calls cover only part of the keys.
 */
package app.flight.adapter

import app.flight3.FlightResult
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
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
import util.HashCombiner

public object DeviceTripStepDiversionFlightAdapter : Adapter<FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight> {
  /**
   * Each position in this list is the number of a when branch in fromJson; for example,
   * "arrivalStatus" at index 17 is parsed by branch 17. Inserting or reordering names therefore
   * shifts every later branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType",
      "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier",
      "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt",
      "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity",
      "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus",
      "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose",
      "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish",
      "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal",
      "totalDelayAtArrivalInMinutes", "rescheduledFlight")

  /**
   * The locals stay null until their key appears. Keys may arrive in any order, and a repeated key
   * overwrites the earlier value because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight {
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
    var rescheduledFlight:
        FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo?
        = null
    // selectName gives the index of the next key in RESPONSE_NAMES; any result without a branch,
    // such as the end of the object, leaves the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are required and are built by wrapping the value from
        // HashCombiner.readDouble in Timestamp. The estimated and actual times instead come from
        // AdapterHelpers.readAnyValueDefault and may stay null.
        8 -> scheduledDepartureAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
        17 -> {
          // The !! makes a JSON null status throw here instead of reaching the UNKNOWN__ fallback.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values fall back to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Parsed the same way as arrivalStatus: for example, a raw value that matches no
          // FlightStatus entry yields FlightStatus.UNKNOWN__ rather than an error.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt is a Timestamp2 read through AdapterHelpers.readAnyValue, not the Default
        // variant used for the Timestamp fields, and it is optional in the built model.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters)
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nested object may be absent or null and then stays null.
        33 -> rescheduledFlight = FlightSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields read with the non-nullable String, Int and Boolean adapters and both statuses are
    // required, so missingField throws when their key never appeared. Fields read with the
    // Nullable adapters, the estimated and actual times, updatedAt and rescheduledFlight pass
    // through as null.
    return FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight(
      __typename = __typename ?: missingField(reader, "__typename"),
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
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
      rescheduledFlight = rescheduledFlight
    )
  }

  /**
   * The keys are written in RESPONSE_NAMES order, so output read back by fromJson visits the
   * branches from 0 to 33 in sequence.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight) {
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
    // The helpers below write a value and then the name of the field that follows it
    AdapterHelpers.writeFieldThenName(StringAdapter, writer, customScalarAdapters,
        value.departureCity, "scheduledDepartureAt")
    // Nested so that the inner call writes scheduledDepartureAt and the key estimatedDepartureAt.
    // Its result goes into writeNullableTimestampThenName, which writes estimatedDepartureAt and
    // the key actualDepartureAt, and the object that call returns writes the actualDepartureAt
    // value. Reordering these calls would pair values with the wrong keys.
    HashCombiner.writeNullableTimestampThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
            value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // Writes durationInMinutes and then the key arrivalCity, so the next call writes only the
    // arrivalCity value before it emits the key scheduledArrivalAt.
    AdapterHelpers.writeIntThenName(value.durationInMinutes, IntAdapter, writer,
        customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeFieldThenName(StringAdapter, writer, customScalarAdapters,
        value.arrivalCity, "scheduledArrivalAt")
    // Same nesting as the departure times: scheduled value, key estimatedArrivalAt, estimated
    // value, key actualArrivalAt, and then the actual value through the returned object.
    HashCombiner.writeNullableTimestampThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
            value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Writes the enum's rawValue, so a status parsed as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue, not the unrecognised string that was read.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "departureStatus")
    // The departureStatus key was already written by the preceding writeIntThenName call, so only
    // the value is written here.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Three chained Boolean writes: each writes its flag and then the next key, so isPrepose and
    // isCodeShare get no separate writer.name, and the last call leaves the key flightDesignator
    // open.
    HashCombiner.writeBooleanThenName(value.isCancelled, BooleanAdapter,
        writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, BooleanAdapter,
        writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, BooleanAdapter,
        writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the key updatedAt, and then the returned object writes the
    // updatedAt value. After this, the plain writer.name calls resume with isReturnFlight.
    HashCombiner.writeStringThenName(StringAdapter, writer, customScalarAdapters,
        value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
    // Writes totalDelayAtArrivalInMinutes and the key rescheduledFlight, which the following
    // FlightSummaryAdapter call fills, writing null when the nested flight is absent.
    AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "rescheduledFlight")
    FlightSummaryAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.rescheduledFlight)
  }
}
