package app.flight.adapter

import adapterutil.JsonAdapterUtils
import app.flight3.FlightFragment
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
 * Reads and writes one FlightDetails object field by field. Both directions use the same per-field
 * adapters, so a change on one side must be made on the other as well.
 */
object FlightDetailsAdapter3 : a_2<FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails> {
  /**
   * Each name's position is the index the read loop switches on. Inserting, removing or reordering
   * an entry shifts every later branch in the `when` below.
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
          "totalDelayAtArrivalInMinutes",
          "rescheduledFlight",
          "diversionFlights"
  )

  /**
   * Every field starts null so that an absent key stays distinguishable from a value that was
   * read. A repeated key overwrites the earlier value.
   */
  @Suppress("NAME_SHADOWING")
  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails {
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
    var rescheduledFlight: FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.RescheduledFlightDetails? = null
    var diversionFlights: List<FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails.DiversionFlight>? = null
    // Keys may arrive in any order. Any index outside 0..34 ends the loop, and the collected
    // values are then checked and assembled.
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
        // Required timestamps are wrapped in Timestamp directly. The estimated and actual ones go
        // through the nullable helper and may stay null.
        8 -> scheduledDepartureAt = Timestamp(JsonAdapterUtils.readTimestamp(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(JsonAdapterUtils.readTimestamp(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // If reader.m() yields null, the !! throws NullPointerException here rather than
          // reaching the missing-field check below.
          val rawValue = reader.m()!!
          // Unknown raw values map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          // This uses the same mapping and the same !! behaviour as arrivalStatus.
          val rawValue = reader.m()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        // isCancelled, isPrepose and isCodeShare are required below. isReturnFlight is read
        // through c_2.l instead and may stay null.
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        25 -> updatedAt = AdapterSupport.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        // rescheduledFlight is optional. The same wrapped FlightDetailsAdapter2 is used in b, so
        // both must change together.
        33 -> rescheduledFlight = c_2.a(c_2.b(FlightDetailsAdapter2)).a(reader, customScalarAdapters)
        // diversionFlights is required, but an empty list is not null and passes the check below.
        // Its elements use FlightAdapter12 on both read and write.
        34 -> diversionFlights = JsonAdapterUtils.readList(c_2.b(FlightAdapter12), reader, customScalarAdapters)
        else -> break
      }
    }

    // aircraftType, the estimated and actual times, delayReasonText, updatedAt, isReturnFlight,
    // the gates and terminals, and rescheduledFlight may be null. Every other absent field is
    // passed by name to g_2.z.
    return FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails(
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
            diversionFlights = diversionFlights ?: g_2.z(reader, "diversionFlights")
    )
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES, so output read back through a hits
   * each index in turn.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment.Data.Node.TripDetails.Leg.FlightReference.FlightDetails) {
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
    c_2.a.b(writer, customScalarAdapters, value.departureCity)
    // Only this first name is written explicitly. The chained helpers emit the next two names,
    // which is why no H0 appears for estimatedDepartureAt or actualDepartureAt.
    writer.H0("scheduledDepartureAt")
    // Each helper writes one value, then the next field's name, and returns the adapter for that field
    JsonAdapterUtils.writeAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    c_2.b.b(writer, customScalarAdapters, value.durationInMinutes)
    writer.H0("arrivalCity")
    c_2.a.b(writer, customScalarAdapters, value.arrivalCity)
    writer.H0("scheduledArrivalAt")
    // This is the same chain as for departure: scheduled, then estimated, then actual arrival
    // times, with only the first name written here.
    JsonAdapterUtils.writeAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    // The status is written as the enum's raw text. A value read as UNKNOWN__ goes out as
    // UNKNOWN__'s raw value, not as the text originally received.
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
    // As with the timestamp chains, this writes flightDesignator with c_2.a and then the name
    // updatedAt. The returned adapter writes updatedAt, so updatedAt has no H0 of its own.
    JsonAdapterUtils.writeStringAndName(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    c_2.a(c_2.b(FlightDetailsAdapter2)).b(writer, customScalarAdapters, value.rescheduledFlight)
    writer.H0("diversionFlights")
    // The element adapter here must stay FlightAdapter12 to match the read side.
    t_2(c_2.b(FlightAdapter12)).d(writer, customScalarAdapters, value.diversionFlights)
  }
}
