package app.flight.adapter

import api.common.HashCombiner
import app.flight3.DeviceTripsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Adapter for one Flight object: a() builds it from the reader, b() writes it back under the same
 * field names.
 */
object FlightAdapter29 : a_2<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight> {

  /**
   * The position of each name is the index x0 returns, and the when branches in a() depend on it.
   * There are 35 names, so valid indices run 0..34, and reordering the list would send values into
   * the wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

  /**
   * Fields may arrive in any order, and a field read twice keeps its last value. Any index outside
   * 0..34 ends the loop and checks the required fields. Fields left out of those checks may stay
   * null: aircraftType, the estimated and actual timestamps, delayReasonText, updatedAt,
   * isReturnFlight, gates, terminals and rescheduledFlight.
   */
  override fun a(reader: e_2, customScalarAdapters: j): DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight {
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
    var rescheduledFlight: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight? = null
    var diversionFlights: List<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight>? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        // Scheduled times are built from a double, while estimated and actual times are cast. A
        // value of another type there throws ClassCastException rather than becoming null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! makes a null status throw here, before the required-field check in the else
          // branch is ever reached.
          val rawValue = reader.m()!!
          // Unrecognised raw values map to UNKNOWN__.
          arrivalStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          // This uses the same mapping as arrivalStatus: an unmatched raw value becomes UNKNOWN__,
          // and a null one throws at the !!.
          val rawValue = reader.m()!!
          departureStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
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
        // rescheduledFlight has no required check, so it stays null when absent.
        33 -> rescheduledFlight = c_2.a(c_2.b(FlightAdapter28)).a(reader, customScalarAdapters)
        // diversionFlights is required, so a missing list fails in the else branch, while an empty
        // list passes.
        34 -> diversionFlights = HashCombiner.readList(c_2.b(FlightAdapter27), reader, customScalarAdapters)
        else -> {
          // Required fields are checked in RESPONSE_NAMES order, so when several are missing only
          // the first is passed to g_2.z before the throw.
          if (__typename == null) {
            g_2.z(reader, "__typename")
            throw NullPointerException()
          }
          if (departureCountryCode == null) {
            g_2.z(reader, "departureCountryCode")
            throw NullPointerException()
          }
          if (arrivalCountryCode == null) {
            g_2.z(reader, "arrivalCountryCode")
            throw NullPointerException()
          }
          if (operatingCarrierName == null) {
            g_2.z(reader, "operatingCarrierName")
            throw NullPointerException()
          }
          if (operatingCarrier == null) {
            g_2.z(reader, "operatingCarrier")
            throw NullPointerException()
          }
          if (departureAirportCode == null) {
            g_2.z(reader, "departureAirportCode")
            throw NullPointerException()
          }
          if (departureCity == null) {
            g_2.z(reader, "departureCity")
            throw NullPointerException()
          }
          if (scheduledDepartureAt == null) {
            g_2.z(reader, "scheduledDepartureAt")
            throw NullPointerException()
          }
          if (arrivalAirportCode == null) {
            g_2.z(reader, "arrivalAirportCode")
            throw NullPointerException()
          }
          if (durationInMinutes == null) {
            g_2.z(reader, "durationInMinutes")
            throw NullPointerException()
          }
          if (arrivalCity == null) {
            g_2.z(reader, "arrivalCity")
            throw NullPointerException()
          }
          if (scheduledArrivalAt == null) {
            g_2.z(reader, "scheduledArrivalAt")
            throw NullPointerException()
          }
          if (arrivalStatus == null) {
            g_2.z(reader, "arrivalStatus")
            throw NullPointerException()
          }
          if (delayAtArrivalInMinutes == null) {
            g_2.z(reader, "delayAtArrivalInMinutes")
            throw NullPointerException()
          }
          if (departureStatus == null) {
            g_2.z(reader, "departureStatus")
            throw NullPointerException()
          }
          if (isCancelled == null) {
            g_2.z(reader, "isCancelled")
            throw NullPointerException()
          }
          if (isPrepose == null) {
            g_2.z(reader, "isPrepose")
            throw NullPointerException()
          }
          if (isCodeShare == null) {
            g_2.z(reader, "isCodeShare")
            throw NullPointerException()
          }
          if (flightDesignator == null) {
            g_2.z(reader, "flightDesignator")
            throw NullPointerException()
          }
          if (arrivalCityEnglish == null) {
            g_2.z(reader, "arrivalCityEnglish")
            throw NullPointerException()
          }
          if (totalDelayAtArrivalInMinutes == null) {
            g_2.z(reader, "totalDelayAtArrivalInMinutes")
            throw NullPointerException()
          }
          if (diversionFlights == null) {
            g_2.z(reader, "diversionFlights")
            throw NullPointerException()
          }
          // Every required field has been checked for null by this point, so the nullable locals
          // can be passed to the non-null parameters.
          return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight(__typename = __typename, aircraftType = aircraftType, departureCountryCode = departureCountryCode, arrivalCountryCode = arrivalCountryCode, operatingCarrierName = operatingCarrierName, operatingCarrier = operatingCarrier, departureAirportCode = departureAirportCode, departureCity = departureCity, scheduledDepartureAt = scheduledDepartureAt, estimatedDepartureAt = estimatedDepartureAt, actualDepartureAt = actualDepartureAt, arrivalAirportCode = arrivalAirportCode, durationInMinutes = durationInMinutes, arrivalCity = arrivalCity, scheduledArrivalAt = scheduledArrivalAt, estimatedArrivalAt = estimatedArrivalAt, actualArrivalAt = actualArrivalAt, arrivalStatus = arrivalStatus, delayReasonText = delayReasonText, delayAtArrivalInMinutes = delayAtArrivalInMinutes, departureStatus = departureStatus, isCancelled = isCancelled, isPrepose = isPrepose, isCodeShare = isCodeShare, flightDesignator = flightDesignator, updatedAt = updatedAt, isReturnFlight = isReturnFlight, arrivalCityEnglish = arrivalCityEnglish, departureGate = departureGate, departureTerminal = departureTerminal, arrivalGate = arrivalGate, arrivalTerminal = arrivalTerminal, totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes, rescheduledFlight = rescheduledFlight, diversionFlights = diversionFlights)
        }
      }
    }
  }

  /**
   * Fields are written in RESPONSE_NAMES order. Where a ThenName helper has already written the
   * next field's name, the following line writes only its value, with no H0 call.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight) {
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
    // The "...ThenName" helpers write a value and then the name of the following field.
    ParserUtils.writeValueThenName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // This chain writes the scheduledDepartureAt value, the name "estimatedDepartureAt" and its
    // value, then the name "actualDepartureAt"; the returned adapter writes actualDepartureAt.
    HashCombiner.writeNullableThenName(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // This already writes the name "arrivalCity", which is why the next line has no H0 call.
    ParserUtils.writeIntThenName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeValueThenName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // This mirrors the departure chain for scheduledArrivalAt, estimatedArrivalAt and
    // actualArrivalAt.
    HashCombiner.writeNullableThenName(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    // Statuses are written as their rawValue, the same string a() matches entries against.
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    // This writes the name "departureStatus", so the next line writes only its value.
    ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each call writes one flag followed by the next field's name, so the three calls together
    // cover isCancelled through to the name "flightDesignator".
    HashCombiner.writeBooleanThenName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    // This writes flightDesignator and the name "updatedAt"; the returned adapter then writes
    // updatedAt.
    HashCombiner.writeValueThenNextAdapter(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)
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
    // This writes the name "rescheduledFlight", which the next line fills with the value.
    ParserUtils.writeIntThenName(value.totalDelayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "rescheduledFlight")
    c_2.a(c_2.b(FlightAdapter28)).b(writer, customScalarAdapters, value.rescheduledFlight)
    writer.H0("diversionFlights")
    t_2(c_2.b(FlightAdapter27)).d(writer, customScalarAdapters, value.diversionFlights)
  }
}
