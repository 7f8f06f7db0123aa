package app.flight.adapter

import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.RescheduledFlightData
import app.graphql.AdapterUtils
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * JSON adapter for [RescheduledFlightData].
 */
public object FlightAdapter18 : a_2<RescheduledFlightData> {
  /**
   * Builds one RescheduledFlightData from the reader. Fields may arrive in any order, so each is
   * held in a nullable local until the loop ends, and the required ones are checked afterwards.
   */
  override public fun a(reader: e_2, customScalarAdapters: j):
      RescheduledFlightData {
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

    while (true) {
      // The returned index is the field's position in RESPONSE_NAMES, so each branch number must
      // match that list. Any other index ends the loop. A field seen twice keeps its last value.
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        // Scheduled times are read as a plain double and wrapped, so this field is never set to
        // null here, unlike the estimated and actual times.
        8 -> scheduledDepartureAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
            AdapterHelper.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! throws if the status value is null, before the arrivalStatus check below is
          // reached.
          val __flightStatus = reader.m()!!
          // Unrecognised raw values map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.firstOrNull { it.rawValue == __flightStatus }
              ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          // Uses the same raw-value lookup as arrivalStatus, so unrecognised strings become
          // UNKNOWN__.
          val __flightStatus = reader.m()!!
          departureStatus = FlightStatus.entries.firstOrNull { it.rawValue == __flightStatus }
              ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        // updatedAt uses Timestamp2, not Timestamp, on both read and write.
        25 -> updatedAt = AdapterHelper.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> {
          totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Each check fails with a message naming the field when that field was absent from the
    // response. It also lets the constructor take the value as non-null. Fields without a check
    // may stay null: aircraftType, the estimated and actual times, delayReasonText, updatedAt,
    // isReturnFlight, and the gates and terminals.
    check(__typename != null) {
      g_2.z(reader, "__typename")
    }
    check(departureCountryCode != null) {
      g_2.z(reader, "departureCountryCode")
    }
    check(arrivalCountryCode != null) {
      g_2.z(reader, "arrivalCountryCode")
    }
    check(operatingCarrierName != null) {
      g_2.z(reader, "operatingCarrierName")
    }
    check(operatingCarrier != null) {
      g_2.z(reader, "operatingCarrier")
    }
    check(departureAirportCode != null) {
      g_2.z(reader, "departureAirportCode")
    }
    check(departureCity != null) {
      g_2.z(reader, "departureCity")
    }
    check(scheduledDepartureAt != null) {
      g_2.z(reader, "scheduledDepartureAt")
    }
    check(arrivalAirportCode != null) {
      g_2.z(reader, "arrivalAirportCode")
    }
    check(durationInMinutes != null) {
      g_2.z(reader, "durationInMinutes")
    }
    check(arrivalCity != null) {
      g_2.z(reader, "arrivalCity")
    }
    check(scheduledArrivalAt != null) {
      g_2.z(reader, "scheduledArrivalAt")
    }
    check(arrivalStatus != null) {
      g_2.z(reader, "arrivalStatus")
    }
    check(delayAtArrivalInMinutes != null) {
      g_2.z(reader, "delayAtArrivalInMinutes")
    }
    check(departureStatus != null) {
      g_2.z(reader, "departureStatus")
    }
    check(isCancelled != null) {
      g_2.z(reader, "isCancelled")
    }
    check(isPrepose != null) {
      g_2.z(reader, "isPrepose")
    }
    check(isCodeShare != null) {
      g_2.z(reader, "isCodeShare")
    }
    check(flightDesignator != null) {
      g_2.z(reader, "flightDesignator")
    }
    check(arrivalCityEnglish != null) {
      g_2.z(reader, "arrivalCityEnglish")
    }
    check(totalDelayAtArrivalInMinutes != null) {
      g_2.z(reader, "totalDelayAtArrivalInMinutes")
    }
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
   * Writes the fields in RESPONSE_NAMES order. Several runs are chained so that a field's name is
   * written by the call for the previous field rather than by H0.
   */
  override public fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: RescheduledFlightData,
  ) {
    writer.H0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.__typename)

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

    // The helpers below write a value and then the name of the following field
    writer.H0("departureCity")
    AdapterHelper.writeWithAdapterAndName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // For the departure group the output is: name departureCity, its value, name
    // scheduledDepartureAt, its value, name estimatedDepartureAt, its value, name
    // actualDepartureAt, its value. Each name is written once. Inserting a field into this chain
    // means changing the trailing name passed to the call before it.
    AdapterUtils.writeNullableTimestampAndName(
      AdapterHelper.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
    ).b(writer, customScalarAdapters, value.actualDepartureAt)

    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)

    writer.H0("durationInMinutes")
    // The same chaining applies here: the durationInMinutes value, then the arrivalCity name, and
    // onward through actualArrivalAt.
    AdapterHelper.writeIntAndName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
    AdapterHelper.writeWithAdapterAndName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    AdapterUtils.writeNullableTimestampAndName(
      AdapterHelper.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
    ).b(writer, customScalarAdapters, value.actualArrivalAt)

    writer.H0("arrivalStatus")
    // Statuses are written as their rawValue. A status that was read as UNKNOWN__ is therefore
    // written back as UNKNOWN__'s raw value, not as the string that was received.
    value.arrivalStatus.rawValue.let { writer.D(it) }

    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)

    writer.H0("delayAtArrivalInMinutes")
    AdapterHelper.writeIntAndName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
    // No H0 here: the departureStatus name was already written by the previous call.
    value.departureStatus.rawValue.let { writer.D(it) }

    writer.H0("isCancelled")
    // The chain runs from isCancelled to updatedAt. The trailing .b call writes updatedAt's value
    // after the flightDesignator call wrote its name.
    AdapterUtils.writeBooleanAndName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    AdapterUtils.writeBooleanAndName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    AdapterUtils.writeBooleanAndName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    AdapterUtils.writeStringAndName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
      .b(writer, customScalarAdapters, value.updatedAt)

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

  /**
   * Order matters: the reader returns positions in this list, and the branches in a map 0 to
   * __typename through 32 to totalDelayAtArrivalInMinutes. Reordering or inserting a name shifts
   * every later field onto the wrong branch.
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
