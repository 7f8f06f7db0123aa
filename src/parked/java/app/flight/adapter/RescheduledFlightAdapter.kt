package app.flight.adapter

import app.models.types.FlightStatus
import app.models.types.FlightLegStatuses
import app.ui.DateTime
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.lansano.otpublishers.headless.UI.Helper.g_2
import util.AdapterUtils

/**
 * Converts a rescheduled flight between its JSON response object and the model. fromJson and
 * toJson use the same field names in the same order.
 */
object RescheduledFlightAdapter : Adapter<FlightStatus.Data.Node.TripDetails.Alternative.RescheduledFlight> {
  /**
   * selectName returns a position in this list, and the branches in fromJson are keyed by that
   * position, so the 33 names map to indices 0 to 32. Inserting or reordering a name without
   * renumbering the branches puts values into the wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

  /**
   * Keys may arrive in any order, so each field is held in a nullable local until the loop ends.
   * Fields read with a non-nullable adapter are required and are checked when the model is built;
   * the rest may stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatus.Data.Node.TripDetails.Alternative.RescheduledFlight {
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
    var arrivalStatus: FlightLegStatuses? = null
    var delayReasonText: String? = null
    var delayAtArrivalInMinutes: Int? = null
    var departureStatus: FlightLegStatuses? = null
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

    // Any result outside 0 to 32 ends the loop, and the model is built from whatever has been read
    // so far.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Optional field: a JSON null is accepted here, unlike the fields read with StringAdapter.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Required field. It is read as a number and wrapped in Timestamp, then unwrapped with
        // .value when the model is built.
        8 -> scheduledDepartureAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        // The generic read is cast to Timestamp?, so a value that is neither null nor a Timestamp
        // throws ClassCastException here.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // A null from nextString fails at the !! with NullPointerException and never reaches the
          // missing-field check.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          arrivalStatus = FlightLegStatuses.entries.find { it.rawValue == rawValue } ?: FlightLegStatuses.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Same mapping as arrivalStatus. Unknown raw values become UNKNOWN__, and a null string
          // fails at the !!.
          val rawValue = reader.nextString()!!
          departureStatus = FlightLegStatuses.entries.find { it.rawValue == rawValue } ?: FlightLegStatuses.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read with readAnyValue rather than the readAnyValueDefault used for the timestamps. The
        // cast throws ClassCastException for a value that is not a DateTime.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as DateTime?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // g_2.z reports the missing required field and throws
    return FlightStatus.Data.Node.TripDetails.Alternative.RescheduledFlight(
        __typename = __typename ?: g_2.z(reader, "__typename"),
        aircraftType = aircraftType,
        departureCountryCode = departureCountryCode ?: g_2.z(reader, "departureCountryCode"),
        arrivalCountryCode = arrivalCountryCode ?: g_2.z(reader, "arrivalCountryCode"),
        operatingCarrierName = operatingCarrierName ?: g_2.z(reader, "operatingCarrierName"),
        operatingCarrier = operatingCarrier ?: g_2.z(reader, "operatingCarrier"),
        departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
        departureCity = departureCity ?: g_2.z(reader, "departureCity"),
        scheduledDepartureAt = (scheduledDepartureAt ?: g_2.z(reader, "scheduledDepartureAt")).value,
        estimatedDepartureAt = estimatedDepartureAt,
        actualDepartureAt = actualDepartureAt,
        arrivalAirportCode = arrivalAirportCode ?: g_2.z(reader, "arrivalAirportCode"),
        durationInMinutes = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
        arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
        scheduledArrivalAt = (scheduledArrivalAt ?: g_2.z(reader, "scheduledArrivalAt")).value,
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
   * Writes every field in RESPONSE_NAMES order, including the optional ones. Those go through
   * nullable adapters, so a null value is written out rather than left unwritten.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatus.Data.Node.TripDetails.Alternative.RescheduledFlight) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("aircraftType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
    writer.name("departureCountryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
    writer.name("arrivalCountryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
    writer.name("operatingCarrierName")
    StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
    writer.name("operatingCarrier")
    StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
    writer.name("departureAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
    writer.name("departureCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
    writer.name("scheduledDepartureAt")
    // The model holds the unwrapped value, so it is written directly. The estimated and actual
    // times instead go through the Timestamp adapter.
    writer.value(value.scheduledDepartureAt)
    writer.name("estimatedDepartureAt")
    AdapterHelpers.nullable(Timestamp.Companion).toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
    writer.name("actualDepartureAt")
    AdapterHelpers.nullable(Timestamp.Companion).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    writer.value(value.scheduledArrivalAt)
    writer.name("estimatedArrivalAt")
    AdapterHelpers.nullable(Timestamp.Companion).toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
    writer.name("actualArrivalAt")
    AdapterHelpers.nullable(Timestamp.Companion).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Written by rawValue. A status read as UNKNOWN__ writes UNKNOWN__'s own rawValue, not the
    // string that was received.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
    writer.name("departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
    writer.name("isPrepose")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
    writer.name("isCodeShare")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
    writer.name("flightDesignator")
    StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
    writer.name("updatedAt")
    AdapterHelpers.nullable(DateTime.Companion).toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
    writer.name("arrivalCityEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
    writer.name("departureGate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
    writer.name("departureTerminal")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
    writer.name("arrivalGate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
    writer.name("arrivalTerminal")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
    writer.name("totalDelayAtArrivalInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
