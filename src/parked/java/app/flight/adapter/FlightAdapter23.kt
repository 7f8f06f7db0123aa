package app.flight.adapter

import app.flight3.FlightFragment2.Data.Event.Connection.FlightInfo.DiversionFlight.Segment.Flight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Reads and writes the Flight of a diversion segment as an object of 34 named fields.
 */
object FlightAdapter23 : a_2<Flight> {
  /**
   * A name's position in this list is its branch number in a, so inserting or reordering names
   * means renumbering those branches. b writes the fields in this same order.
   */
  val FLIGHT_FIELD_NAMES = listOf(
    "__typename",                  // 0
    "aircraftType",                // 1
    "departureCountryCode",        // 2
    "arrivalCountryCode",          // 3
    "operatingCarrierName",        // 4
    "operatingCarrier",            // 5
    "departureAirportCode",        // 6
    "departureCity",               // 7
    "scheduledDepartureAt",        // 8
    "estimatedDepartureAt",        // 9
    "actualDepartureAt",           // 10
    "arrivalAirportCode",          // 11
    "durationInMinutes",           // 12
    "arrivalCity",                 // 13
    "scheduledArrivalAt",          // 14
    "estimatedArrivalAt",          // 15
    "actualArrivalAt",             // 16
    "arrivalStatus",               // 17
    "delayReasonText",             // 18
    "delayAtArrivalInMinutes",     // 19
    "departureStatus",             // 20
    "isCancelled",                 // 21
    "isPrepose",                   // 22
    "isCodeShare",                 // 23
    "flightDesignator",            // 24
    "updatedAt",                   // 25
    "isReturnFlight",              // 26
    "arrivalCityEnglish",          // 27
    "departureGate",               // 28
    "departureTerminal",           // 29
    "arrivalGate",                 // 30
    "arrivalTerminal",             // 31
    "totalDelayAtArrivalInMinutes", // 32
    "rescheduledFlight",           // 33
  )

  /**
   * Fields may arrive in any order. Each branch only stores into its local, and the object is
   * built after the loop, so a repeated name keeps the last value read.
   */
  override fun a(reader: e_2, customScalarAdapters: j): Flight {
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
    var rescheduledFlight: Flight.RescheduledFlight? = null

    while (true) {
      // Any result outside 0..33 ends the loop, so branch numbers must stay within the list's
      // bounds.
      when (reader.x0(FLIGHT_FIELD_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        // Scheduled times are built from a double into a non-null Timestamp. Estimated and actual
        // times instead use readAnyValueDefault with a nullable cast: null passes through, but any
        // other type throws ClassCastException.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> arrivalStatus = reader.m()!!.let { rv -> FlightStatus.knownValues.find { it.rawValue == rv } ?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        // For both statuses, a null raw value fails at !!. A string not in
        // FlightStatus.knownValues becomes UNKNOWN__ rather than failing.
        20 -> departureStatus = reader.m()!!.let { rv -> FlightStatus.knownValues.find { it.rawValue == rv } ?: FlightStatus.UNKNOWN__ }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        33 -> rescheduledFlight = c_2.a(c_2.b(FlightSegmentAdapter2)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields passed as read may be null: aircraftType, the estimated and actual times,
    // delayReasonText, updatedAt, isReturnFlight, gates, terminals and rescheduledFlight. Every
    // other field goes through g_2.z with its own name when absent.
    return Flight(
      __typename = __typename ?: g_2.z(reader, "__typename"),
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode ?: g_2.z(reader, "departureCountryCode"),
      arrivalCountryCode = arrivalCountryCode ?: g_2.z(reader, "arrivalCountryCode"),
      operatingCarrierName = operatingCarrierName ?: g_2.z(reader, "operatingCarrierName"),
      operatingCarrier = operatingCarrier ?: g_2.z(reader, "operatingCarrier"),
      departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
      departureCity = departureCity ?: g_2.z(reader, "departureCity"),
      scheduledDepartureAt = scheduledDepartureAt ?: g_2.z(reader, "scheduledDepartureAt"),
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode ?: g_2.z(reader, "arrivalAirportCode"),
      durationInMinutes = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
      arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
      scheduledArrivalAt = scheduledArrivalAt ?: g_2.z(reader, "scheduledArrivalAt"),
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus ?: g_2.z(reader, "arrivalStatus"),
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: g_2.z(reader, "delayAtArrivalInMinutes"),
      departureStatus = departureStatus ?: g_2.z(reader, "departureStatus"),
      isCancelled = isCancelled ?: g_2.z(reader, "isCancelled"),
      isPrepose = isPrepose ?: g_2.z(reader, "isPrepose"),
      isCodeShare = isCodeShare ?: g_2.z(reader, "isCodeShare"),
      flightDesignator = flightDesignator ?: g_2.z(reader, "flightDesignator"),
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish ?: g_2.z(reader, "arrivalCityEnglish"),
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes"),
      rescheduledFlight = rescheduledFlight,
    )
  }

  /**
   * Writes all 34 fields in list order. Some names come from the preceding helper call rather than
   * from H0.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: Flight) {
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
    writer.H0("departureCity")
    // Each helper writes the pending value, then the name of the following field.
    ParserUtils.writeAndName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Arguments evaluate inside out. The scheduled time and the name "estimatedDepartureAt" go out
    // first, then the estimated value and "actualDepartureAt". The returned adapter's b writes the
    // actual time last.
    HashCombiner.writeWithAdapterAndName(
      ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // "durationInMinutes" is already written above, and each helper writes a value plus the next
    // name. An added H0 before arrivalCity or scheduledArrivalAt would repeat a name.
    ParserUtils.writeIntAndName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeAndName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    HashCombiner.writeWithAdapterAndName(
      ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
    // The name "departureStatus" came from the helper above, so only the value goes here. It is
    // written as rawValue, the same string the reader matches against knownValues.
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each call writes one flag, then the next field's name. The last call leaves "updatedAt" open
    // for the chained b.
    HashCombiner.writeBooleanAndName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    HashCombiner.writeStringAndName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    ParserUtils.writeIntAndName(value.totalDelayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "rescheduledFlight")
    c_2.a(c_2.b(FlightSegmentAdapter2)).b(writer, customScalarAdapters, value.rescheduledFlight)
  }
}
