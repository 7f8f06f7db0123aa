package app.flight.adapter

import app.flight3.FlightStatusByAirportsQuery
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
 * Reads and writes a RescheduledFlight. The read accepts fields through FIELD_NAMES indexes. The
 * write emits them in FIELD_NAMES order, with some names written by the helper for the field
 * before.
 */
object FlightAdapter35 : a_2<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight> {
  /**
   * A name's position here is the index the reader returns, and the when in a() branches on it.
   * Adding or moving a name shifts every later branch, so this list and the branches must change
   * together.
   */
  val FIELD_NAMES = listOf(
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

  override fun a(
    reader: e_2,
    customScalarAdapters: j
  ): FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight {
    // Every field starts null so the final branch can tell which required fields never arrived. If
    // a name appears twice, the last value read wins.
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

    // Reading continues until the reader yields an index outside 0..32. The loop only ends by
    // returning or throwing.
    while (true) {
      when (reader.x0(FIELD_NAMES)) {
        0 -> typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        8 -> {
          val n = HashCombiner.readDouble(reader,customScalarAdapters)
          scheduledDepartureAt = Timestamp(n)
        }


        // Unlike the scheduled times, estimated and actual times go through the generic reader and
        // a cast. A value of another type fails with a ClassCastException here.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)  as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> {
          val dur = HashCombiner.readDouble(reader, customScalarAdapters)
          scheduledArrivalAt = Timestamp(dur)
        }
        15 ->  estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> arrivalStatus = reader.m()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull{ it.rawValue == rawValue}
          ?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        // A status string not in knownStatuses becomes UNKNOWN__ instead of failing. A null status
        // throws NullPointerException from !! rather than the missing-field error. arrivalStatus
        // above is read the same way.
        20 -> departureStatus = reader.m()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull{ it.rawValue == rawValue}
          ?: FlightStatus.UNKNOWN__ }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        else -> {
          // A missing required field throws the error built by g_2.z with its name. aircraftType,
          // the estimated and actual times, delayReasonText, updatedAt, isReturnFlight, gates and
          // terminals may stay null.
          if (typename == null) throw g_2.z(reader, "__typename")
          if (departureCountryCode == null) throw g_2.z(reader, "departureCountryCode")
          if (arrivalCountryCode == null) throw g_2.z(reader, "arrivalCountryCode")
          if (operatingCarrierName == null) throw g_2.z(reader, "operatingCarrierName")
          if (operatingCarrier == null) throw g_2.z(reader, "operatingCarrier")
          if (departureAirportCode == null) throw g_2.z(reader, "departureAirportCode")
          if (departureCity == null) throw g_2.z(reader, "departureCity")
          if (scheduledDepartureAt == null) throw g_2.z(reader, "scheduledDepartureAt")
          if (arrivalAirportCode == null) throw g_2.z(reader, "arrivalAirportCode")
          if (durationInMinutes == null) throw g_2.z(reader, "durationInMinutes")
          if (arrivalCity == null) throw g_2.z(reader, "arrivalCity")
          if (scheduledArrivalAt == null) throw g_2.z(reader, "scheduledArrivalAt")
          if (arrivalStatus == null) throw g_2.z(reader, "arrivalStatus")
          if (delayAtArrivalInMinutes == null) throw g_2.z(reader, "delayAtArrivalInMinutes")
          if (departureStatus == null) throw g_2.z(reader, "departureStatus")
          if (isCancelled == null) throw g_2.z(reader, "isCancelled")
          if (isPrepose == null) throw g_2.z(reader, "isPrepose")
          if (isCodeShare == null) throw g_2.z(reader, "isCodeShare")
          if (flightDesignator == null) throw g_2.z(reader, "flightDesignator")
          if (arrivalCityEnglish == null) throw g_2.z(reader, "arrivalCityEnglish")
          if (totalDelayAtArrivalInMinutes == null) throw g_2.z(reader, "totalDelayAtArrivalInMinutes")
          // Arguments are positional in FIELD_NAMES order. Reordering them can silently swap
          // same-typed fields, such as the two country codes.
          return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight(
              typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity,
              scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
              estimatedArrivalAt, actualArrivalAt, arrivalStatus!!, delayReasonText, delayAtArrivalInMinutes!!, departureStatus!!, isCancelled!!, isPrepose!!,
              isCodeShare!!, flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal,
              totalDelayAtArrivalInMinutes)
        }
      }
    }
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    value: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight
  ) {
    // Every field is written, nullable ones included, in FIELD_NAMES order.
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
    // Each write helper writes the given value and then the name of the following field.
    AdapterHelpers.writeStringField(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // The inner helper writes scheduledDepartureAt and the "estimatedDepartureAt" name. The outer
    // helper writes that value and the "actualDepartureAt" name, and .b writes the last value.
    HashCombiner.writeFieldChained(
        AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // This writes durationInMinutes and then the "arrivalCity" name, so the next line writes only
    // arrivalCity's value.
    AdapterHelpers.writeIntField(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeStringField(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // This chain follows the same pattern as the departure times, ending with actualArrivalAt's
    // value.
    HashCombiner.writeFieldChained(
        AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    AdapterHelpers.writeIntField(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
    // There is no name write here because the line above already wrote "departureStatus".
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each boolean helper writes its value and then the next name. As a result, "flightDesignator"
    // is already written before the next line.
    HashCombiner.writeBooleanField(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanField(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanField(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    // This writes flightDesignator and the "updatedAt" name. The chained .b writes updatedAt's
    // value.
    HashCombiner.writeStringFieldChained(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
}
