/*
 * Converts between JSON and RescheduledFlightData, the nested flight-details type of the device
 * trips query. fromJson streams an object's fields, matches each name to its position in
 * RESPONSE_NAMES, and decodes it with a plain adapter, a nullable adapter, a status lookup or a
 * util.HashCombiner helper. It then rejects the result if a required field never arrived. toJson
 * writes the same fields in the same order, partly through HashCombiner helpers (imported under
 * the two aliases AdapterUtils and AdapterHelper) that write a value and then the next field's
 * name. The when indices and the writing order both depend on the order of RESPONSE_NAMES.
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
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.RescheduledFlightData
import util.HashCombiner as AdapterUtils
import util.HashCombiner as AdapterHelper
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * JSON adapter for [RescheduledFlightData].
 */
public object DeviceTripRescheduledFlightAdapter : Adapter<RescheduledFlightData> {
  /**
   * Expects the reader to be positioned inside an already opened object, because no beginObject or
   * endObject call happens here. The result is built only after every name has been consumed and
   * every required field has been checked.
   */
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RescheduledFlightData {
    // Every field starts as null, so after the loop a null means either that the key never
    // appeared or that an optional field held JSON null. If a key appears twice, the later value
    // overwrites the earlier one.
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

    // The loop ends only through the else branch, which breaks on any selectName result outside
    // 0..32. The numbered branches must stay aligned with positions in RESPONSE_NAMES: for
    // example, 17 is "arrivalStatus" because that is the eighteenth entry.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Fields read with Nullable adapters accept JSON null and are left out of the checks after
        // the loop. Fields read with StringAdapter, IntAdapter or BooleanAdapter are required and
        // are checked.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are built by wrapping a double from AdapterUtils.readDouble in
        // Timestamp. Unlike the estimated and actual times, a scheduled time is not nullable on
        // input, and the checks below require it.
        8 -> scheduledDepartureAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! turns a JSON null status into a NullPointerException, so a status can be
          // missing from the object but cannot be explicitly null. The raw string is kept only
          // long enough for the enum lookup.
          val __flightStatus = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.firstOrNull { it.rawValue == __flightStatus }
              ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Departure status uses the same lookup as arrival status, so an unrecognised string
          // becomes UNKNOWN__ and the original text is not kept anywhere.
          val __flightStatus = reader.nextString()!!
          departureStatus = FlightStatus.entries.firstOrNull { it.rawValue == __flightStatus }
              ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses Timestamp2 rather than Timestamp and is optional, so it is missing from
        // the checks below.
        25 -> updatedAt = AdapterHelper.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> {
          totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Each check runs missingField only when its condition fails, which raises an error naming the
    // first absent required field in this order. The fields not listed here (aircraftType, the
    // estimated and actual times, delayReasonText, updatedAt, isReturnFlight, and the gates and
    // terminals) may stay null.
    check(__typename != null) {
      missingField(reader, "__typename")
    }
    check(departureCountryCode != null) {
      missingField(reader, "departureCountryCode")
    }
    check(arrivalCountryCode != null) {
      missingField(reader, "arrivalCountryCode")
    }
    check(operatingCarrierName != null) {
      missingField(reader, "operatingCarrierName")
    }
    check(operatingCarrier != null) {
      missingField(reader, "operatingCarrier")
    }
    check(departureAirportCode != null) {
      missingField(reader, "departureAirportCode")
    }
    check(departureCity != null) {
      missingField(reader, "departureCity")
    }
    check(scheduledDepartureAt != null) {
      missingField(reader, "scheduledDepartureAt")
    }
    check(arrivalAirportCode != null) {
      missingField(reader, "arrivalAirportCode")
    }
    check(durationInMinutes != null) {
      missingField(reader, "durationInMinutes")
    }
    check(arrivalCity != null) {
      missingField(reader, "arrivalCity")
    }
    check(scheduledArrivalAt != null) {
      missingField(reader, "scheduledArrivalAt")
    }
    check(arrivalStatus != null) {
      missingField(reader, "arrivalStatus")
    }
    check(delayAtArrivalInMinutes != null) {
      missingField(reader, "delayAtArrivalInMinutes")
    }
    check(departureStatus != null) {
      missingField(reader, "departureStatus")
    }
    check(isCancelled != null) {
      missingField(reader, "isCancelled")
    }
    check(isPrepose != null) {
      missingField(reader, "isPrepose")
    }
    check(isCodeShare != null) {
      missingField(reader, "isCodeShare")
    }
    check(flightDesignator != null) {
      missingField(reader, "flightDesignator")
    }
    check(arrivalCityEnglish != null) {
      missingField(reader, "arrivalCityEnglish")
    }
    check(totalDelayAtArrivalInMinutes != null) {
      missingField(reader, "totalDelayAtArrivalInMinutes")
    }
    // After the checks, smart casts let the required locals pass as non-null arguments. The
    // optional ones are passed through as they are, possibly null.
    return RescheduledFlightData(
      __typename = __typename,
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode,
      arrivalCountryCode = arrivalCountryCode,
      operatingCarrierName = operatingCarrierName,
      operatingCarrier = operatingCarrier,
      departureAirportCode = departureAirportCode,
      departureCity = departureCity,
      scheduledDepartureAt = scheduledDepartureAt,
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode,
      durationInMinutes = durationInMinutes,
      arrivalCity = arrivalCity,
      scheduledArrivalAt = scheduledArrivalAt,
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus,
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes,
      departureStatus = departureStatus,
      isCancelled = isCancelled,
      isPrepose = isPrepose,
      isCodeShare = isCodeShare,
      flightDesignator = flightDesignator,
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish,
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes,
    )
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject call, so the caller owns the
   * enclosing object. The order follows RESPONSE_NAMES, which lets a reader built from this
   * adapter's fromJson consume the output directly.
   */
  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RescheduledFlightData,
  ) {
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

    // The helpers below write a value and then the name of the following field
    writer.name("departureCity")
    // Writes departureCity and then the name "scheduledDepartureAt", which is why no writer.name
    // call for that field appears before the next statement.
    AdapterHelper.writeWithAdapterAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Kotlin evaluates arguments left to right, so the inner call runs first: it writes
    // scheduledDepartureAt, then the name "estimatedDepartureAt". The outer call writes that
    // possibly null value and the name "actualDepartureAt", and toJson on its result writes the
    // final value. Reordering these calls would misplace names and values.
    AdapterUtils.writeNullableAndName(
      AdapterHelper.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

    writer.name("durationInMinutes")
    // durationInMinutes is written followed by the name "arrivalCity". The next line writes that
    // value and the name "scheduledArrivalAt", which feeds the same three-step timestamp chain
    // used for departure.
    AdapterHelper.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelper.writeWithAdapterAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    AdapterUtils.writeNullableAndName(
      AdapterHelper.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

    writer.name("arrivalStatus")
    // Only the enum's rawValue is written. A status that was read as UNKNOWN__ therefore writes
    // UNKNOWN__'s own raw value, not the string that originally arrived.
    value.arrivalStatus.rawValue.let { writer.value(it) }

    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

    writer.name("delayAtArrivalInMinutes")
    // This helper emits the name "departureStatus", so the following line writes only that
    // status's raw value.
    AdapterHelper.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    value.departureStatus.rawValue.let { writer.value(it) }

    writer.name("isCancelled")
    // Each Boolean helper writes its value and then the next field's name, so these three lines
    // run from isCancelled through to the name "flightDesignator" with no separate name calls.
    AdapterUtils.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    AdapterUtils.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    AdapterUtils.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the name "updatedAt". toJson on the returned object then writes
    // the possibly null Timestamp2.
    AdapterUtils.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
      .toJson(writer, customScalarAdapters, value.updatedAt)

    // From here on each field again gets an explicit name call followed by its adapter, with
    // nullable adapters for the optional gates, terminals and return-flight flag.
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
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }

  /**
   * Passed to selectName, so each entry's index is the when branch that decodes it. Inserting,
   * removing or reordering an entry shifts every later index, so both fromJson and toJson must
   * change with it.
   */
  public val RESPONSE_NAMES = listOf(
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
}
