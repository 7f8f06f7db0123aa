package app.flight.adapter

import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight
import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.FlightRescheduleInfo
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes one followed-flight status entry. Reading checks required fields only after all
 * input for the object is consumed, so a missing one fails after the whole object has been read.
 */
object FlightAdapter21 : r3.a_2<FlightStatusFlight> {
  /**
   * Each name's position is its branch number in the read loop. Inserting or reordering a name
   * shifts every later branch, so the list and the when must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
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
    "rescheduledFlight",
    "diversionFlights"
  )

  /**
   * Each branch stores into a local. A name seen twice keeps the last value read. Optional fields
   * stay null when absent, and required ones are checked after the loop.
   */
  override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      FlightStatusFlight {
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
    var rescheduledFlight: FlightRescheduleInfo? = null
    var diversionFlights: List<*>? = null
    // Reading stops at the first index that has no branch, which is anything outside 0 to 34.
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = r3.c_2.a.a(reader, customScalarAdapters) as String?
        1 -> aircraftType = r3.c_2.i.a(reader, customScalarAdapters) as String?
        2 -> departureCountryCode =
            r3.c_2.a.a(reader, customScalarAdapters) as String?
        3 -> arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters) as String?
        4 -> operatingCarrierName =
            r3.c_2.a.a(reader, customScalarAdapters) as String?
        5 -> operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters) as String?
        6 -> departureAirportCode =
            r3.c_2.a.a(reader, customScalarAdapters) as String?
        7 -> departureCity = r3.c_2.a.a(reader, customScalarAdapters) as String?
        8 -> scheduledDepartureAt =
            Timestamp(f2.a_2.d(reader, customScalarAdapters))
        // Estimated and actual times may stay null. The scheduled times in branches 8 and 14 are
        // wrapped in Timestamp directly, and they are also required below.
        9 -> estimatedDepartureAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode =
            r3.c_2.a.a(reader, customScalarAdapters) as String?
        12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int?
        13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters) as String?
        14 -> scheduledArrivalAt =
            Timestamp(f2.a_2.d(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // A null status fails here at the !! with a plain NullPointerException, before the
          // required-field report below is ever reached.
          val rawValue = reader.m()!!
          // A raw value matching no FlightStatus becomes UNKNOWN__ instead of failing, so
          // unexpected server values still parse. Writing later emits UNKNOWN__'s rawValue, not
          // the string received.
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?:
              FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText =
            r3.c_2.i.a(reader, customScalarAdapters) as String?
        19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int?
        20 -> {
          // Same null handling and UNKNOWN__ fallback as arrivalStatus.
          val rawValue = reader.m()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?:
              FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters) as Boolean?
        22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters) as Boolean?
        23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters) as Boolean?
        24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters) as String?
        25 -> updatedAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters) as Boolean?
        27 -> arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters) as String?
        28 -> departureGate = r3.c_2.i.a(reader, customScalarAdapters) as String?
        29 -> departureTerminal = r3.c_2.i.a(reader, customScalarAdapters) as String?
        30 -> arrivalGate = r3.c_2.i.a(reader, customScalarAdapters) as String?
        31 -> arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters) as String?
        32 -> totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters) as Int?
        33 -> rescheduledFlight =
            r3.c_2.a(r3.c_2.b(AircraftAdapter))
                .a(reader, customScalarAdapters) as FlightRescheduleInfo?
        34 -> diversionFlights =
            f2.a_2.p(r3.c_2.b(FlightListAdapter), reader, customScalarAdapters)
        else -> break
      }
    }
    // g_2.z reports a required field that is missing; the throw only guards its return
    return FlightStatusFlight(
      __typename = __typename ?: run {
        g_2.z(reader, "__typename")
        throw NullPointerException()
      },
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode ?: run {
        g_2.z(reader, "departureCountryCode")
        throw NullPointerException()
      },
      arrivalCountryCode = arrivalCountryCode ?: run {
        g_2.z(reader, "arrivalCountryCode")
        throw NullPointerException()
      },
      operatingCarrierName = operatingCarrierName ?: run {
        g_2.z(reader, "operatingCarrierName")
        throw NullPointerException()
      },
      operatingCarrier = operatingCarrier ?: run {
        g_2.z(reader, "operatingCarrier")
        throw NullPointerException()
      },
      departureAirportCode = departureAirportCode ?: run {
        g_2.z(reader, "departureAirportCode")
        throw NullPointerException()
      },
      departureCity = departureCity ?: run {
        g_2.z(reader, "departureCity")
        throw NullPointerException()
      },
      scheduledDepartureAt = scheduledDepartureAt ?: run {
        g_2.z(reader, "scheduledDepartureAt")
        throw NullPointerException()
      },
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode ?: run {
        g_2.z(reader, "arrivalAirportCode")
        throw NullPointerException()
      },
      durationInMinutes = durationInMinutes ?: run {
        g_2.z(reader, "durationInMinutes")
        throw NullPointerException()
      },
      arrivalCity = arrivalCity ?: run {
        g_2.z(reader, "arrivalCity")
        throw NullPointerException()
      },
      scheduledArrivalAt = scheduledArrivalAt ?: run {
        g_2.z(reader, "scheduledArrivalAt")
        throw NullPointerException()
      },
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus ?: run {
        g_2.z(reader, "arrivalStatus")
        throw NullPointerException()
      },
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: run {
        g_2.z(reader, "delayAtArrivalInMinutes")
        throw NullPointerException()
      },
      departureStatus = departureStatus ?: run {
        g_2.z(reader, "departureStatus")
        throw NullPointerException()
      },
      isCancelled = isCancelled ?: run {
        g_2.z(reader, "isCancelled")
        throw NullPointerException()
      },
      isPrepose = isPrepose ?: run {
        g_2.z(reader, "isPrepose")
        throw NullPointerException()
      },
      isCodeShare = isCodeShare ?: run {
        g_2.z(reader, "isCodeShare")
        throw NullPointerException()
      },
      flightDesignator = flightDesignator ?: run {
        g_2.z(reader, "flightDesignator")
        throw NullPointerException()
      },
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish ?: run {
        g_2.z(reader, "arrivalCityEnglish")
        throw NullPointerException()
      },
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: run {
        g_2.z(reader, "totalDelayAtArrivalInMinutes")
        throw NullPointerException()
      },
      rescheduledFlight = rescheduledFlight,
      diversionFlights = diversionFlights ?: run {
        g_2.z(reader, "diversionFlights")
        throw NullPointerException()
      }
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order. Several helpers write a value and then the next
   * field's name, so that name has no H0 of its own. Moving a field means changing the name
   * argument of the call before it.
   */
  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: FlightStatusFlight
  ) {
    writer.H0("__typename")
    r3.c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.H0("aircraftType")
    r3.c_2.i.b(writer, customScalarAdapters, value.aircraftType)
    writer.H0("departureCountryCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)
    writer.H0("arrivalCountryCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)
    writer.H0("operatingCarrierName")
    r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)
    writer.H0("operatingCarrier")
    r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)
    writer.H0("departureAirportCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
    writer.H0("departureCity")
    // After departureCity's value, this call also writes the name "scheduledDepartureAt".
    AdapterHelpers.writeThenName(r3.c_2.a, writer, customScalarAdapters, value.departureCity,
        "scheduledDepartureAt")
    // Chained writes: first the scheduled time, then the name and value of estimatedDepartureAt,
    // then the name "actualDepartureAt". The trailing .b writes actualDepartureAt's value, which
    // may be null.
    f2.a_2.r(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
          value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // Writes durationInMinutes and then the name "arrivalCity".
    AdapterHelpers.writeIntThenName(value.durationInMinutes, r3.c_2.b, writer,
        customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeThenName(r3.c_2.a, writer, customScalarAdapters, value.arrivalCity,
        "scheduledArrivalAt")
    // Same chain as the departure times, for the arrival times.
    f2.a_2.r(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
          value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, r3.c_2.b, writer,
        customScalarAdapters, "departureStatus")
    // There is no H0 before this line because the call above already wrote the "departureStatus"
    // name.
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each call writes one flag followed by the next field's name, so these three calls must stay
    // in this order.
    f2.a_2.u(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
    f2.a_2.u(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
    f2.a_2.u(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and then the "updatedAt" name. The chained .b writes updatedAt,
    // which may be null.
    f2.a_2.q(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .b(writer, customScalarAdapters, value.updatedAt)
    writer.H0("isReturnFlight")
    r3.c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)
    writer.H0("arrivalCityEnglish")
    r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)
    writer.H0("departureGate")
    r3.c_2.i.b(writer, customScalarAdapters, value.departureGate)
    writer.H0("departureTerminal")
    r3.c_2.i.b(writer, customScalarAdapters, value.departureTerminal)
    writer.H0("arrivalGate")
    r3.c_2.i.b(writer, customScalarAdapters, value.arrivalGate)
    writer.H0("arrivalTerminal")
    r3.c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)
    writer.H0("totalDelayAtArrivalInMinutes")
    AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, r3.c_2.b, writer,
        customScalarAdapters, "rescheduledFlight")
    // The "rescheduledFlight" name was written by the call above. The wrapped adapter lets the
    // value be null.
    r3.c_2.a(r3.c_2.b(AircraftAdapter)).b(writer, customScalarAdapters,
        value.rescheduledFlight)
    writer.H0("diversionFlights")
    r3.t_2(r3.c_2.b(FlightListAdapter)).d(writer, customScalarAdapters,
        value.diversionFlights)
  }
}
