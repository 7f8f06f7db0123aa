/*
 * Converts the AircraftInfo part of the flight fragment between JSON and its Kotlin object, in
 * both directions. fromJson reads the object's keys once, matches each against RESPONSE_NAMES,
 * parses the value into a nullable local, and builds AircraftInfo only after the loop ends. toJson
 * writes every field in the same order as RESPONSE_NAMES. Some of its helper calls also write the
 * name of the following field, so name and value writes must stay paired across calls. Neither
 * method opens or closes the JSON object itself, so the caller must place the reader or writer
 * inside the object before calling.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel.AircraftInfo
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

/**
 * Holds no mutable state; RESPONSE_NAMES is its only field, so the one instance can serve every
 * read and write.
 */
public object AircraftInfoAdapter : Adapter<AircraftInfo> {
  /**
   * A name's position in this list is its branch number in fromJson's when. For example,
   * "operatingCarrier" sits at index 5 and is handled by branch 5. Inserting a name anywhere but
   * the end shifts every later branch, so the list and the branches must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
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
  )

  /**
   * Each matched key overwrites its local, so if a key appears twice, the last value wins. The
   * optional fields stay null when their key is absent: aircraftType, the estimated and actual
   * times, delayReasonText, updatedAt, isReturnFlight, the gates and the terminals. Every other
   * field goes through the missing-field check below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AircraftInfo {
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
    // The loop ends only through the else branch, which runs when selectName gives a result
    // outside 0 to 32. Every matched branch must consume exactly one value, so that the reader is
    // positioned at the next key.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Scheduled times are not cast from an untyped read. Instead, the double returned by
        // HashCombiner.readDouble is wrapped in a new Timestamp built here.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // The untyped result is cast to Timestamp?. A null result stays null, while a non-null
        // result of any other type throws ClassCastException.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        // Read flight status by raw value; unknown values map to UNKNOWN__
        17 -> {
          // If nextString returns null, the !! throws NullPointerException here. That happens
          // before the missing-field check after the loop can report the field.
          val raw = reader.nextString()!!
          // Each read makes a linear pass over all FlightStatus constants. The first constant
          // whose rawValue equals the text exactly, with case counted, is chosen.
          arrivalStatus = FlightStatus.values().find { it.rawValue == raw } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // Read flight status by raw value; unknown values map to UNKNOWN__
        20 -> {
          val raw = reader.nextString()!!
          departureStatus = FlightStatus.values().find { it.rawValue == raw } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other optional timestamps, this one uses readAnyValue rather than the Default
        // variant, and it is cast to Timestamp2? instead of Timestamp.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields that were not read fail with a missing-field error
    return AircraftInfo(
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
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
    )
  }

  /**
   * The field order matches RESPONSE_NAMES. Every value must be written directly after its own
   * name, whether that name comes from an explicit writer.name call or from the preceding helper.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AircraftInfo,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("aircraftType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
    writer.name("departureCountryCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
    writer.name("arrivalCountryCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
    writer.name("operatingCarrierName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
    writer.name("operatingCarrier")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
    writer.name("departureAirportCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
    writer.name("departureCity")
    // The helpers write a value and then the next field name; some return the adapter for that next field
    AdapterHelpers.writeThenName(Adapters.StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Here is the chain traced. The line above writes departureCity and names
    // scheduledDepartureAt. writeTimestampThenName writes the scheduled time and names
    // estimatedDepartureAt. writeThenNameNullableTimestamp writes the estimate and names
    // actualDepartureAt. Finally, the adapter it returns writes the actual time. None of these
    // three timestamps gets its own writer.name call.
    HashCombiner.writeThenNameNullableTimestamp(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer,
      customScalarAdapters,
      value.estimatedDepartureAt,
      "actualDepartureAt",
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    // The departure chain ended on a value, so an explicit name is needed again here.
    writer.name("arrivalAirportCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // This call writes durationInMinutes and then names arrivalCity. The next line therefore
    // writes arrivalCity's value with no name call of its own.
    AdapterHelpers.writeIntThenName(value.durationInMinutes, Adapters.IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeThenName(Adapters.StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // The arrival times use the same chain as departure. It starts from scheduledArrivalAt, which
    // the line above named, and ends with actualArrivalAt written by the returned adapter.
    HashCombiner.writeThenNameNullableTimestamp(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer,
      customScalarAdapters,
      value.estimatedArrivalAt,
      "actualArrivalAt",
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    // Write flight status raw value
    writer.name("arrivalStatus")
    // The status goes out as its rawValue string, the same text fromJson matches on. So a known
    // status reads back as the same constant.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // This call writes the delay and then names departureStatus. That is why the raw value below
    // follows with no writer.name call.
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, Adapters.IntAdapter, writer, customScalarAdapters, "departureStatus")
    // Write flight status raw value
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each of these calls writes one Boolean and names the next field. The last one names
    // flightDesignator, whose value the following helper writes.
    HashCombiner.writeBooleanThenName(value.isCancelled, Adapters.BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, Adapters.BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, Adapters.BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // This writes flightDesignator and names updatedAt. The object it returns then writes
    // updatedAt itself.
    HashCombiner.writeThenNameUpdatedAt(Adapters.StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
      .toJson(writer, customScalarAdapters, value.updatedAt)
    // From here on, each field again pairs an explicit name with a plain adapter call.
    writer.name("isReturnFlight")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
    writer.name("arrivalCityEnglish")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
    writer.name("departureGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
    writer.name("departureTerminal")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
    writer.name("arrivalGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
    writer.name("arrivalTerminal")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
    writer.name("totalDelayAtArrivalInMinutes")
    // This is the last field written. Closing the object is left to the caller, just as opening it
    // was.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
