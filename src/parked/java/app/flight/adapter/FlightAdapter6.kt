package app.flight.adapter

import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Flight.Rescheduling.RescheduledFlight
import app.hash.HashCombiner
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Converts RescheduledFlight to and from its field-by-field form. The read in a and the write in b
 * must list the same fields.
 */
object FlightAdapter6 : r3.a_2<RescheduledFlight> {
  /**
   * The branch numbers in the read loop are positions in this list: position 8 is
   * scheduledDepartureAt, so it lands in branch 8. Inserting or reordering a name shifts every
   * later branch, and the write order in b follows the same sequence.
   */
  val fieldNames: List<String> =
      listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier",
          "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

  /**
   * Fields arrive in any order. A repeated key overwrites the value read earlier. Any result
   * outside 0..32 ends the loop. After the loop, optional fields may stay null. Every other field
   * falls back to g_2.z with its own name.
   */
  override fun a(reader: v3.e_2, customScalarAdapters: r3.j): RescheduledFlight {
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

    // Each variable starts as null so the return step can tell a field that never arrived from one
    // that was read.
    while (true) {
      when (reader.x0(fieldNames)) {
        0 -> __typename = r3.c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = r3.c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = r3.c_2.a.a(reader, customScalarAdapters)
        // Scheduled times are built by wrapping a double in Timestamp. Estimated and actual times
        // go through a separate path and may stay null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        11 -> arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        17 -> {
          // The `!!` throws if m() yields null, so a null status is never accepted here.
          val rawValue = reader.m()!!
          // A status string that matches no known value becomes UNKNOWN__ instead of failing. The
          // original string is not kept.
          arrivalStatus = FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
        20 -> {
          val rawValue = reader.m()!!
          departureStatus = FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = r3.c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = r3.c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters)
        26 -> isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = r3.c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal = r3.c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = r3.c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only fields with a g_2.z fallback are required. aircraftType, delayReasonText, updatedAt,
    // isReturnFlight, the estimated and actual times, and the gates and terminals pass through as
    // they are.
    return RescheduledFlight(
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
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes")
    )
  }

  /**
   * Writes fields in fieldNames order. Several helpers take the next field's name instead of a
   * separate H0 call. Moving a field means updating both the helper argument and any H0 around it.
   */
  override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: RescheduledFlight) {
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
    // Writes departureCity and then the name scheduledDepartureAt. That is why no H0 precedes the
    // scheduled time.
    ParserUtils.writeValueAndName(r3.c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // The inner call writes scheduledDepartureAt and the name estimatedDepartureAt. The outer call
    // writes that value and the name actualDepartureAt. The trailing b writes the actual time.
    HashCombiner.writeNullableAndName(
        ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // Writes durationInMinutes followed by the name arrivalCity. The next call supplies
    // arrivalCity's value.
    ParserUtils.writeIntAndName(value.durationInMinutes, r3.c_2.b, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeValueAndName(r3.c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // Arrival times use the same nested chain as departure times, shifted to the arrival fields.
    HashCombiner.writeNullableAndName(
        ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    // Writes the raw string of the status. A value read as UNKNOWN__ is written with UNKNOWN__'s
    // own raw value, not the string that was received.
    value.arrivalStatus.let {
      writer.D(it.rawValue)
    }
    writer.H0("delayReasonText")
    r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    // Writes the delay followed by the name departureStatus, so the status below needs no H0 of
    // its own.
    ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, r3.c_2.b, writer, customScalarAdapters, "departureStatus")
    value.departureStatus.let {
      writer.D(it.rawValue)
    }
    writer.H0("isCancelled")
    // Each boolean call writes its value and then the next field's name, chaining from isCancelled
    // through flightDesignator.
    HashCombiner.writeBooleanAndName(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndName(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndName(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the name updatedAt. The chained b then writes updatedAt, which
    // may be null.
    HashCombiner.writeStringAndName(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    r3.c_2.b.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
