package app.flight.adapter

import app.flight3.flightstatus.FlightFragment
import app.models.types.FlightStatus
import app.ui.DateTime
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.Helper.g_2
import helpers.JsonFieldHelpers
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes FlightFragment.Rescheduled field by field. The reader and the writer both
 * follow the order of RESPONSE_NAMES.
 */
object FlightLegAdapter : a_2<FlightFragment.Rescheduled> {

  /**
   * Each name's position in this list is its branch number in the reader loop below. For example,
   * "__typename" is 0 and "totalDelayAtArrivalInMinutes" is 32. Inserting or reordering a name
   * without renumbering the branches would store values into the wrong fields.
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

  override fun a(
      reader: e_2,
      customScalarAdapters: j
  ): FlightFragment.Rescheduled {
    // Every field starts null so the construction at the end can tell an absent field from a
    // present one. If a name appears twice, the later value overwrites the earlier one.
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
    var updatedAt: DateTime? = null
    var isReturnFlight: Boolean? = null
    var arrivalCityEnglish: String? = null
    var departureGate: String? = null
    var departureTerminal: String? = null
    var arrivalGate: String? = null
    var arrivalTerminal: String? = null
    var totalDelayAtArrivalInMinutes: Int? = null
    loop@
    // Any result outside branches 0 to 32 ends the loop. Fields whose names never appeared stay
    // null.
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
        2 -> departureCountryCode =
          c_2.a.a(reader, customScalarAdapters)
        3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
        4 -> operatingCarrierName =
          c_2.a.a(reader, customScalarAdapters)
        5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
        6 -> departureAirportCode =
          c_2.a.a(reader, customScalarAdapters)
        7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
        8 -> scheduledDepartureAt =
          Timestamp(JsonFieldHelpers.readTimestamp(reader, customScalarAdapters))
        9 -> estimatedDepartureAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
        12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
        13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
        14 -> scheduledArrivalAt =
          Timestamp(JsonFieldHelpers.readTimestamp(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // A null status string throws NullPointerException here through !!. A string that
          // matches no FlightStatus.rawValue becomes UNKNOWN__ instead of failing, so status
          // values not listed in FlightStatus still parse.
          val rawValue = reader.m()!!
          arrivalStatus =
            FlightStatus.entries.find {
              it.rawValue == rawValue
            } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText =
          c_2.i.a(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        20 -> {
          // This follows the same rule as arrivalStatus: null throws, and unmatched text maps to
          // UNKNOWN__.
          val rawValue = reader.m()!!
          departureStatus =
            FlightStatus.entries.find {
              it.rawValue == rawValue
            } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
        22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
        23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
        24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
        25 -> updatedAt = FieldAdapterHelpers.readNullableDateTime(reader, customScalarAdapters) as DateTime?
        26 -> isReturnFlight =
          c_2.l.a(reader, customScalarAdapters)
        27 -> arrivalCityEnglish =
          c_2.a.a(reader, customScalarAdapters)
        28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
        29 -> departureTerminal =
          c_2.i.a(reader, customScalarAdapters)
        30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
        31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Fields with a "?: g_2.z(reader, name)" fallback are the required ones, and the name passed
    // must be that field's own key. Fields passed through as-is may be null in the result. These
    // are aircraftType, the estimated and actual times, delayReasonText, updatedAt,
    // isReturnFlight, and the gates and terminals.
    return FlightFragment.Rescheduled(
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
        durationInMinutes  = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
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
   * Writes every field in the same order as RESPONSE_NAMES.
   */
  override fun b(
      writer: f_2,
      customScalarAdapters: j,
      value: FlightFragment.Rescheduled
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
    writer.H0("departureCity")
    // The helper steps write the given value, then the name of the field that follows it
    FieldAdapterHelpers.writeThenName(
        c_2.a,
        writer,
        customScalarAdapters,
        value.departureCity,
        "scheduledDepartureAt"
    )
    // Chains the scheduled, estimated and actual departure times. Each inner call writes its value
    // and then the next field's name, so the trailing .b writes only the actualDepartureAt value,
    // with no H0 call between them.
    JsonFieldHelpers.writeThenNameNext(
        FieldAdapterHelpers.writeTimestampThenName(
            writer,
            customScalarAdapters,
            value.scheduledDepartureAt,
            "estimatedDepartureAt"
        ),
        writer,
        customScalarAdapters,
        value.estimatedDepartureAt,
        "actualDepartureAt"
    ).b(writer, customScalarAdapters, value.actualDepartureAt)
    writer.H0("arrivalAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.H0("durationInMinutes")
    // After the duration value, this call also writes the "arrivalCity" name, so no H0 precedes
    // the next call.
    FieldAdapterHelpers.writeIntThenName(
        value.durationInMinutes,
        c_2.b,
        writer,
        customScalarAdapters,
        "arrivalCity"
    )
    FieldAdapterHelpers.writeThenName(
        c_2.a,
        writer,
        customScalarAdapters,
        value.arrivalCity,
        "scheduledArrivalAt"
    )
    // This chain works the same way as the departure chain, ending with the actualArrivalAt value.
    JsonFieldHelpers.writeThenNameNext(
        FieldAdapterHelpers.writeTimestampThenName(
            writer,
            customScalarAdapters,
            value.scheduledArrivalAt,
            "estimatedArrivalAt"
        ),
        writer,
        customScalarAdapters,
        value.estimatedArrivalAt,
        "actualArrivalAt"
    ).b(writer, customScalarAdapters, value.actualArrivalAt)
    writer.H0("arrivalStatus")
    // Statuses are written as rawValue, the same string the reader matches when parsing.
    writer.D(value.arrivalStatus.rawValue)
    writer.H0("delayReasonText")
    c_2.i.b(writer, customScalarAdapters, value.delayReasonText)
    writer.H0("delayAtArrivalInMinutes")
    // Writes the delay value followed by the "departureStatus" name, so the raw status on the next
    // line needs no H0 of its own.
    FieldAdapterHelpers.writeIntThenName(
        value.delayAtArrivalInMinutes,
        c_2.b,
        writer,
        customScalarAdapters,
        "departureStatus"
    )
    writer.D(value.departureStatus.rawValue)
    writer.H0("isCancelled")
    // Each Boolean call writes its value and then the name given as its last argument. That
    // argument must be the next field in order: isPrepose, isCodeShare, then flightDesignator.
    // Moving a field means updating these arguments too.
    JsonFieldHelpers.writeBooleanThenName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
    JsonFieldHelpers.writeBooleanThenName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
    JsonFieldHelpers.writeBooleanThenName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
    // Writes the flightDesignator value and the "updatedAt" name. The trailing .b then writes only
    // the updatedAt value.
    JsonFieldHelpers.writeThenNameForDateTime(
        c_2.a,
        writer,
        customScalarAdapters,
        value.flightDesignator,
        "updatedAt"
    ).b(writer, customScalarAdapters, value.updatedAt)
    // From here on, each field gets its own H0 name call before its value.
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
