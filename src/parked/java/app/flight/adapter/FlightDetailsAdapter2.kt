package app.flight.adapter

import app.flight3.FlightFragment
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import common.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

@Suppress("NAME_SHADOWING")
object FlightDetailsAdapter2 : a_2<FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.RescheduledFlightDetails> {
  /**
   * Positions run from 0 for "__typename" to 32 for "totalDelayAtArrivalInMinutes" and are the
   * branch numbers in a(). The list, the branches and the write order in b() must change together.
   */
  val RESPONSE_NAMES = listOf(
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
    "totalDelayAtArrivalInMinutes"
  )

  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.RescheduledFlightDetails {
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
      // Any index above 32 ends the loop.
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        // Scheduled times are required and built by wrapping a double in Timestamp. Estimated and
        // actual times come from readNullableTimestamp and may stay null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // The cast throws ClassCastException if the helper returns anything other than a Timestamp
        // or null.
        9 -> estimatedDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // A null raw value throws NullPointerException before the fallback is reached.
          val rawValue = reader.m()!!
          // unknown raw values fall back to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          val rawValue = reader.m()!!
          // Same rule as arrivalStatus: an unrecognised value becomes UNKNOWN__, and a null one
          // throws.
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        // updatedAt uses Timestamp2 rather than Timestamp and is left nullable.
        25 -> updatedAt = AdapterHelpers.readTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields allowed to stay null are aircraftType, the estimated and actual times,
    // delayReasonText, updatedAt, isReturnFlight, the gates and the terminals. Any other field
    // missing from the response is passed by name to g_2.z.
    return FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.RescheduledFlightDetails(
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
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.RescheduledFlightDetails) {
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
    // each helper writes a value, then the name of the field after it
    AdapterHelpers.writeValueThenName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Writes scheduledDepartureAt, the name "estimatedDepartureAt", its value, the name
    // "actualDepartureAt", then that value through the returned b. The next explicit name is
    // arrivalAirportCode.
    HashCombiner.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // Writes durationInMinutes and then the "arrivalCity" name, so the next call supplies only the
    // value and the "scheduledArrivalAt" name.
    AdapterHelpers.writeIntThenName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeValueThenName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // Same chain as on the departure side, covering the three arrival timestamps in order.
    HashCombiner.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    // The helper emits "departureStatus", so the raw value follows directly.
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each call writes one flag and then names the next. Together the three cover isCancelled
    // through the "flightDesignator" name.
    HashCombiner.writeBooleanThenName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the "updatedAt" name, then updatedAt through the returned b.
    HashCombiner.writeStringThenName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)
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
}
