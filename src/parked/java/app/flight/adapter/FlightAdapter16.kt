package app.flight.adapter

import app.flight3.FollowedFlightsQuery.Data.FollowedFlight.Result
import app.json.JsonHelpers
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
 * Reads and writes DiversionFlight as a flat set of 34 named fields. The write side emits them in
 * the same order as RESPONSE_NAMES.
 */
internal object FlightAdapter16 : a_2<Result.FlightStatusFlight.DiversionFlight> {
  /**
   * A name's position in this list is its branch number in a(): 0 is __typename, 17 is
   * arrivalStatus and 33 is rescheduledFlight. Inserting or reordering a name without renumbering
   * the branches would put values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode",
      "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt",
      "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity",
      "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText",
      "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator",
      "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate",
      "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight")

  override fun a(reader: e_2, customScalarAdapters: j): Result.FlightStatusFlight.DiversionFlight {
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
    var rescheduledFlight: Result.FlightStatusFlight.DiversionFlight.DiversionRescheduledFlight? = null
    // Each branch only assigns its variable, so if a name arrives twice, the last value wins. The
    // loop ends only through the else branch.
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        // Both scheduled times are built through readTimestampValue and are required in the
        // result. The estimated and actual times are read with readAnyValueDefault and may stay
        // null.
        8 -> scheduledDepartureAt = Timestamp(JsonHelpers.readTimestampValue(reader, customScalarAdapters))
        // The cast throws ClassCastException if the helper returns a non-null value that is not a
        // Timestamp. A null value passes through.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(JsonHelpers.readTimestampValue(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // Raw values without a matching status map to UNKNOWN__
          val string = reader.m()!!
          arrivalStatus = FlightStatus.knownValues().find { it.rawValue == string } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          // The !! throws if the raw departure status is null. An unrecognised raw value still
          // maps to UNKNOWN__, as it does for arrivalStatus.
          val string = reader.m()!!
          departureStatus = FlightStatus.knownValues().find { it.rawValue == string } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        // This is the only Timestamp2 field, and it is read with readAnyValue rather than
        // readAnyValueDefault. A wrong non-null type makes the cast throw, while null is kept
        // because updatedAt has no fallback below.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        // This nested object is read through FlightInfoAdapter. It has no fallback below, so it
        // stays null when the name is absent.
        33 -> rescheduledFlight = c_2.a(c_2.b(FlightInfoAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Some fields are passed bare and may stay null: aircraftType, the estimated and actual times,
    // delayReasonText, updatedAt, isReturnFlight, gates, terminals and rescheduledFlight. Every
    // other field that was never read goes to g_2.z with its own name.
    return Result.FlightStatusFlight.DiversionFlight(
      typename=typename ?: g_2.z(reader,"__typename"),
      aircraftType=aircraftType,
      departureCountryCode=departureCountryCode ?: g_2.z(reader,"departureCountryCode"),
      arrivalCountryCode=arrivalCountryCode ?: g_2.z(reader,"arrivalCountryCode"),
      operatingCarrierName=operatingCarrierName ?: g_2.z(reader,"operatingCarrierName"),
      operatingCarrier=operatingCarrier ?: g_2.z(reader,"operatingCarrier"),
      departureAirportCode=departureAirportCode ?: g_2.z(reader,"departureAirportCode"),
      departureCity=departureCity ?: g_2.z(reader,"departureCity"),
      scheduledDepartureAt=scheduledDepartureAt ?: g_2.z(reader,"scheduledDepartureAt"),
      estimatedDepartureAt=estimatedDepartureAt,
      actualDepartureAt=actualDepartureAt,
      arrivalAirportCode=arrivalAirportCode ?: g_2.z(reader,"arrivalAirportCode"),
      durationInMinutes=durationInMinutes ?: g_2.z(reader,"durationInMinutes"),
      arrivalCity=arrivalCity ?: g_2.z(reader,"arrivalCity"),
      scheduledArrivalAt=scheduledArrivalAt ?: g_2.z(reader,"scheduledArrivalAt"),
      estimatedArrivalAt=estimatedArrivalAt,
      actualArrivalAt=actualArrivalAt,
      arrivalStatus=arrivalStatus ?: g_2.z(reader,"arrivalStatus"),
      delayReasonText=delayReasonText,
      delayAtArrivalInMinutes=delayAtArrivalInMinutes ?: g_2.z(reader,"delayAtArrivalInMinutes"),
      departureStatus=departureStatus ?: g_2.z(reader,"departureStatus"),
      isCancelled=isCancelled ?: g_2.z(reader,"isCancelled"),
      isPrepose=isPrepose ?: g_2.z(reader,"isPrepose"),
      isCodeShare=isCodeShare ?: g_2.z(reader,"isCodeShare"),
      flightDesignator=flightDesignator ?: g_2.z(reader,"flightDesignator"),
      updatedAt=updatedAt,
      isReturnFlight=isReturnFlight,
      arrivalCityEnglish=arrivalCityEnglish ?: g_2.z(reader,"arrivalCityEnglish"),
      departureGate=departureGate,
      departureTerminal=departureTerminal,
      arrivalGate=arrivalGate,
      arrivalTerminal=arrivalTerminal,
      totalDelayAtArrivalInMinutes=totalDelayAtArrivalInMinutes ?: g_2.z(reader,"totalDelayAtArrivalInMinutes"),
      rescheduledFlight=rescheduledFlight,
    )
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Result.FlightStatusFlight.DiversionFlight,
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
    c_2.a.b(writer, customScalarAdapters, value.departureCity)
    writer.H0("scheduledDepartureAt")
    // Only scheduledDepartureAt gets its own H0 call. The names estimatedDepartureAt and
    // actualDepartureAt are passed into the chained helpers, and the final .b writes
    // actualDepartureAt, so the three values stay in list order.
    JsonHelpers.writeNullableThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt,
            "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt")
        .b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
    writer.H0("arrivalCity")
    c_2.a.b(writer, customScalarAdapters, value.arrivalCity)
    writer.H0("scheduledArrivalAt")
    // This is the same chain as for the departure times, applied to the three arrival timestamps.
    JsonHelpers.writeNullableThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt,
            "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt")
        .b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    // Only rawValue is written. A status that was read as an unknown string therefore goes out as
    // UNKNOWN__'s own raw value, not the string originally received.
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    c_2.b.b(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
    writer.H0("departureStatus")
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    c_2.f.b(writer, customScalarAdapters, value.isCancelled)
    writer.H0("isPrepose")
    c_2.f.b(writer, customScalarAdapters, value.isPrepose)
    writer.H0("isCodeShare")
    c_2.f.b(writer, customScalarAdapters, value.isCodeShare)
    writer.H0("flightDesignator")
    // flightDesignator and updatedAt are written through one chain. The updatedAt name is passed
    // as an argument instead of through an H0 call.
    JsonHelpers.writeStringThenName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    writer.H0("rescheduledFlight")
    c_2.a(c_2.b(FlightInfoAdapter)).b(writer, customScalarAdapters,
        value.rescheduledFlight)
  }
}
