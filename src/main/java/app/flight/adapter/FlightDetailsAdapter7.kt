/*
 * Converts one diversion-flight JSON object to and from a DiversionFlight value for the Apollo
 * client. fromJson walks the object's fields and uses each name's position in RESPONSE_NAMES to
 * pick the adapter that reads it. It parks every value in a local nullable variable and builds
 * DiversionFlight only after the loop, throwing through missingField for any required field it
 * never saw. toJson writes the fields back in RESPONSE_NAMES order, and both directions hand the
 * nested rescheduledFlight object to FlightDetailsAdapter4. Neither method opens or closes the
 * surrounding JSON object, so the caller must already be positioned inside it.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import api.adapters.InstantTzAdapter as Flightts_UpdatedAt
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A stateless singleton: RESPONSE_NAMES is its only field, and fromJson reads it on every call.
 */
object FlightDetailsAdapter7 : Adapter<DiversionFlight> {
  /**
   * The index of each name here is the when branch that reads it in fromJson. For example,
   * "durationInMinutes" is at index 12, so branch 12 reads it with IntAdapter. Inserting or
   * reordering a name shifts every later branch, so a new name must be appended and given a
   * matching branch.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode",
      "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode",
      "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt",
      "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt",
      "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText",
      "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare",
      "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate",
      "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes",
      "rescheduledFlight")

  /**
   * The order of fields in the input does not matter, because each value waits in a local until
   * the loop ends. If a name occurs twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiversionFlight {
    // All locals start as null, so after the loop null means the field was never read. A required
    // field that is still null triggers missingField, while an optional one is passed on as null.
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
    var rescheduledFlight: DiversionFlight.RescheduledFlight? = null
    // Any selectName result outside 0 to 33 leaves the loop through the else -> break branch, and
    // the result is then built from whatever was collected.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        8 ->
            scheduledDepartureAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps TimestampAdapter so that a JSON null yields a null value. The scheduled
        // departure and arrival times are read without this wrapper and are required.
        9 ->
            estimatedDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        10 ->
            actualDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 ->
            durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 ->
            scheduledArrivalAt = TimestampAdapter.fromJson(reader, customScalarAdapters)
        15 ->
            estimatedArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        16 ->
            actualArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The status is read as a raw string and matched by rawValue against FlightStatus.entries
        // rather than through an adapter. A string that equals no entry's rawValue becomes
        // UNKNOWN__, and toJson later writes UNKNOWN__'s rawValue, not the string that was
        // received.
        17 -> {
          val rawValue = reader.nextString()!!
          // Raw values that match no known status map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 ->
            delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 ->
            delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // The departure status uses the same rawValue lookup and the same UNKNOWN__ fallback as
        // the arrival status at index 17.
        20 -> {
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 ->
            isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 ->
            isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt goes through Flightts_UpdatedAt wrapped in nullable(), not through
        // TimestampAdapter like the other time fields, and it is left null when absent.
        25 -> updatedAt = Flightts_UpdatedAt.nullable().fromJson(reader, customScalarAdapters)
        26 ->
            isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 ->
            departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 ->
            arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // totalDelayAtArrivalInMinutes is a separate required Int from delayAtArrivalInMinutes at
        // index 19, and both must be present or construction fails.
        32 -> totalDelayAtArrivalInMinutes =
            IntAdapter.fromJson(reader, customScalarAdapters)
        // rescheduledFlight is a nested object: obj() lets FlightDetailsAdapter4 read inside its
        // braces, and nullable() maps a JSON null to a null field.
        33 -> rescheduledFlight =
            FlightDetailsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each required field uses ?: missingField, which throws and names the field if it was never
    // read, so a partial object never reaches DiversionFlight. aircraftType, the estimated and
    // actual times, delayReasonText, updatedAt, isReturnFlight, the gates and terminals, and
    // rescheduledFlight simply stay null when they are absent.
    return DiversionFlight(
      __typename = typename ?: missingField(reader, "__typename"),
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
      arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
      operatingCarrierName = operatingCarrierName ?: missingField(reader,
          "operatingCarrierName"),
      operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
      departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
      departureCity = departureCity ?: missingField(reader, "departureCity"),
      scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader,
          "scheduledDepartureAt"),
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
      durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
      arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
      scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader,
          "scheduledArrivalAt"),
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader,
          "delayAtArrivalInMinutes"),
      departureStatus = departureStatus ?: missingField(reader, "departureStatus"),
      isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
      isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
      isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
      flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"),
      updatedAt = updatedAt,
      isReturnFlight =  isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader,
          "totalDelayAtArrivalInMinutes"),
      rescheduledFlight = rescheduledFlight
    )
  }

  /**
   * Writes every field, nulls included, as a name followed by its value, in RESPONSE_NAMES order.
   * It uses the same adapter for each field that fromJson uses, so fromJson can read the output
   * back.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiversionFlight
  ) {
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
    TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
    writer.name("estimatedDepartureAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
    writer.name("actualDepartureAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
    writer.name("estimatedArrivalAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
    writer.name("actualArrivalAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Statuses are written as their rawValue string, which is the inverse of the entries lookup in
    // fromJson.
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
    // A null updatedAt is written as JSON null through the nullable() wrapper around
    // Flightts_UpdatedAt.
    Flightts_UpdatedAt.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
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
    writer.name("rescheduledFlight")
    // The same obj().nullable() pairing as in fromJson applies here: a null rescheduledFlight is
    // written as JSON null, and otherwise FlightDetailsAdapter4 writes the nested object with its
    // own braces.
    FlightDetailsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
  }

}
