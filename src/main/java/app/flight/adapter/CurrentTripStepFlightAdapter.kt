/*
 * Converts one flight-details record between Apollo's streaming JSON and the FlightInfo model used
 * in a trip step. fromJson collects each known field into a local nullable slot as names arrive in
 * any order. When selectName yields no listed index, it checks the required fields and builds the
 * object, while toJson walks the fields in one fixed order. Timestamps, the two status enums, the
 * rescheduled flight and the diversion list each take their own read path, and the nested objects
 * go through their own adapters wrapped by obj(). Neither method opens or closes the JSON object,
 * so the caller must position the reader and writer.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails as FlightInfo
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef as RescheduledFlightInfo
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

/**
 * Stateless singleton that reads and writes FlightInfo. It delegates the nested rescheduled flight
 * to CurrentTripStepRescheduledFlightAdapter and each diversion flight to FlightAdapter23.
 */
object CurrentTripStepFlightAdapter : Adapter<FlightInfo> {
  /**
   * Index positions are the contract with fromJson: each when branch number equals a name's index
   * here, 0 to 34 across 35 names. Inserting, removing or reordering an entry shifts every later
   * branch onto the wrong field unless the branches move with it.
   */
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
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
  ))

  /**
   * Reads one object whose opening brace the caller has already consumed. Each name is matched to
   * its slot, and a name seen twice keeps the later value. Of the 35 fields, 22 must be present
   * and non-null, while the other 13 stay null when absent. The method returns only from the else
   * branch, once every required check passes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlightInfo {
    // Every slot starts null so the else branch can tell a required field that never arrived from
    // one that did.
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
    var rescheduledFlight: RescheduledFlightInfo? = null
    var diversionFlights: List<FlightInfo.DiversionFlight>? = null
    // The loop has no exit condition of its own; it ends only by returning the built FlightInfo or
    // by an exception thrown inside a read or a require.
    while (true) {
      // selectName maps the next field name to its index in RESPONSE_NAMES; any result outside
      // 0..34, as at the end of the object, falls to the else branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Non-null fields use StringAdapter, IntAdapter or BooleanAdapter, and nullable ones use
        // the Nullable variants. A required field absent from the JSON is caught later by its
        // require, not at this step.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are required and are built by wrapping the value read by
        // HashCombiner.readDouble in a Timestamp. The estimated and actual times that follow are
        // optional and stay null if their key is missing.
        8 -> scheduledDepartureAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // The helper's result type comes from the Timestamp? slot it is assigned to; the same call
        // fills all four estimated and actual times.
        9 -> estimatedDepartureAt =
            ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        10 -> actualDepartureAt =
            ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
            ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        16 -> actualArrivalAt =
            ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        // The raw string is compared with each entry's rawValue, and a string that no entry
        // carries becomes FlightStatus.UNKNOWN__ instead of throwing. A JSON null fails at the !!
        // right away.
        17 -> arrivalStatus =
            reader.nextString()!!.let { v -> FlightStatus.entries.find { it.rawValue == v } ?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // Same lookup as arrivalStatus. Both statuses are required, so an absent key is caught by
        // the require below and a null value by the !! here.
        20 -> departureStatus =
            reader.nextString()!!.let { v -> FlightStatus.entries.find { it.rawValue == v } ?: FlightStatus.UNKNOWN__ }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt is read with readAnyValue into a Timestamp2 slot rather than the Default
        // variant used for the other optional times. It has no require, so an absent key leaves it
        // null.
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters)
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nested adapter is wrapped by obj() for the object braces and by nullable() so a JSON
        // null yields null. rescheduledFlight has no require, so absence is also allowed.
        33 -> rescheduledFlight = 
            CurrentTripStepRescheduledFlightAdapter.obj()
        .nullable().fromJson(reader, customScalarAdapters)
        // Each diversion element is read by FlightAdapter23 through obj(). The list itself is
        // required, but an empty array passes the check below because only null fails it.
        34 -> diversionFlights = HashCombiner.readList(
            FlightAdapter23.obj(),
            reader, customScalarAdapters
        )
        else -> {
          // Each require's message block runs only when the slot is null, calling missingField
          // with the reader and the field name. The first absent required field, in this listed
          // order, therefore stops the parse.
          require(__typename != null) {
            missingField(reader,
                "__typename")
          }
          require(departureCountryCode != null) {
            missingField(reader,
                "departureCountryCode")
          }
          require(arrivalCountryCode != null) {
            missingField(reader,
                "arrivalCountryCode")
          }
          require(operatingCarrierName != null) {
            missingField(reader,
                "operatingCarrierName")
          }
          require(operatingCarrier != null) {
            missingField(reader,
                "operatingCarrier")
          }
          require(departureAirportCode != null) {
            missingField(reader,
                "departureAirportCode")
          }
          require(departureCity != null) {
            missingField(reader,
                "departureCity")
          }
          require(scheduledDepartureAt != null) {
            missingField(reader,
                "scheduledDepartureAt")
          }
          require(arrivalAirportCode != null) {
            missingField(reader,
                "arrivalAirportCode")
          }
          require(durationInMinutes != null) {
            missingField(reader,
                "durationInMinutes")
          }
          require(arrivalCity != null) {
            missingField(reader,
                "arrivalCity")
          }
          require(scheduledArrivalAt != null) {
            missingField(reader,
                "scheduledArrivalAt")
          }
          require(arrivalStatus != null) {
            missingField(reader,
                "arrivalStatus")
          }
          require(delayAtArrivalInMinutes != null) {
            missingField(reader,
                "delayAtArrivalInMinutes")
          }
          require(departureStatus != null) {
            missingField(reader,
                "departureStatus")
          }
          require(isCancelled != null) {
            missingField(reader,
                "isCancelled")
          }
          require(isPrepose != null) {
            missingField(reader,
                "isPrepose")
          }
          require(isCodeShare != null) {
            missingField(reader,
                "isCodeShare")
          }
          require(flightDesignator != null) {
            missingField(reader,
                "flightDesignator")
          }
          require(arrivalCityEnglish != null) {
            missingField(reader,
                "arrivalCityEnglish")
          }
          require(totalDelayAtArrivalInMinutes != null) {
            missingField(reader,
                "totalDelayAtArrivalInMinutes")
          }
          // diversionFlights is the last required check. Optional fields such as aircraftType, the
          // gates, the terminals and updatedAt are never checked and pass through as null.
          require(diversionFlights != null) {
            missingField(reader,
                "diversionFlights")
          }
          // The !! operators here cannot fail, because each one follows a passing require on the
          // same slot; optional slots are passed as they are.
          return FlightInfo(
              __typename = __typename!!,
              aircraftType = aircraftType,
              departureCountryCode = departureCountryCode!!,
              arrivalCountryCode = arrivalCountryCode!!,
              operatingCarrierName = operatingCarrierName!!,
              operatingCarrier = operatingCarrier!!,
              departureAirportCode = departureAirportCode!!,
              departureCity = departureCity!!,
              scheduledDepartureAt = scheduledDepartureAt!!,
              estimatedDepartureAt = estimatedDepartureAt,
              actualDepartureAt = actualDepartureAt,
              arrivalAirportCode = arrivalAirportCode!!,
              durationInMinutes = durationInMinutes!!,
              arrivalCity = arrivalCity!!,
              scheduledArrivalAt = scheduledArrivalAt!!,
              estimatedArrivalAt = estimatedArrivalAt,
              actualArrivalAt = actualArrivalAt,
              arrivalStatus = arrivalStatus!!,
              delayReasonText = delayReasonText,
              delayAtArrivalInMinutes = delayAtArrivalInMinutes!!,
              departureStatus = departureStatus!!,
              isCancelled = isCancelled!!,
              isPrepose = isPrepose!!,
              isCodeShare = isCodeShare!!,
              flightDesignator = flightDesignator!!,
              updatedAt = updatedAt,
              isReturnFlight = isReturnFlight,
              arrivalCityEnglish = arrivalCityEnglish!!,
              departureGate = departureGate,
              departureTerminal = departureTerminal,
              arrivalGate = arrivalGate,
              arrivalTerminal = arrivalTerminal,
              totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes!!,
              rescheduledFlight = rescheduledFlight,
              diversionFlights = diversionFlights!!
          )
        }
      }
    }
  }

  // The write helpers emit the given value and then the name of the following field.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FlightInfo) {
    // Fields go out in the same sequence as RESPONSE_NAMES, 35 in all. The reader accepts any
    // order, but the helper calls below depend on this exact order because each one writes the
    // next field's name.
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
    // No writer.name("scheduledDepartureAt") appears anywhere, so the trailing
    // "scheduledDepartureAt" argument here is the only place that key is emitted; moving or
    // deleting this call loses it.
    ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters,
        value.departureCity, "scheduledDepartureAt")
    // Three fields are written in one expression. writeDoubleField writes scheduledDepartureAt and
    // the name estimatedDepartureAt, and its result feeds writeWithAdapter, which writes
    // estimatedDepartureAt and the name actualDepartureAt. The adapter it returns then writes
    // actualDepartureAt with no name call of its own.
    HashCombiner.writeWithAdapter(ParserUtils.writeDoubleField(writer, customScalarAdapters,
        value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters,
        value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters,
        value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // The int value is passed first here, unlike the string helper where the adapter leads. The
    // trailing "arrivalCity" supplies the key for the next line's value.
    ParserUtils.writeIntField(value.durationInMinutes, IntAdapter, writer,
        customScalarAdapters, "arrivalCity")
    ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters,
        value.arrivalCity, "scheduledArrivalAt")
    // Mirrors the departure chain for scheduledArrivalAt, estimatedArrivalAt and actualArrivalAt,
    // with the same dependence on argument order for the keys.
    HashCombiner.writeWithAdapter(ParserUtils.writeDoubleField(writer, customScalarAdapters,
        value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters,
        value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters,
        value.actualArrivalAt)
    // Statuses are written as their rawValue, the same string fromJson matches on. A value decoded
    // as UNKNOWN__ is written with UNKNOWN__'s own rawValue, not the string originally received.
    writer.name("arrivalStatus")
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    ParserUtils.writeIntField(value.delayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "departureStatus")
    // No name call precedes this value; the "departureStatus" key comes from the writeIntField
    // call above.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // The three boolean calls chain their keys: each writes its flag and then the name of the next
    // flag, and the last one writes the key flightDesignator.
    HashCombiner.writeBooleanField(value.isCancelled, BooleanAdapter, writer,
        customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanField(value.isPrepose, BooleanAdapter, writer,
        customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanField(value.isCodeShare, BooleanAdapter, writer,
        customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the name updatedAt; the returned adapter then writes updatedAt,
    // which may be null.
    HashCombiner.writeStringThenAdapter(StringAdapter, writer,
        customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters,
        value.updatedAt)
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
    // Writes the total delay and then the key rescheduledFlight; the statement below has no name
    // call and relies on it.
    ParserUtils.writeIntField(value.totalDelayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "rescheduledFlight")
    
        // Uses the same obj().nullable() pairing as reading, so a null rescheduledFlight is
        // written as JSON null under the key emitted above.
        CurrentTripStepRescheduledFlightAdapter.obj()
    .nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // Writing uses ListAdapter directly, whereas reading goes through HashCombiner.readList. Each
    // element is written by FlightAdapter23 inside the object braces supplied by obj().
    ListAdapter(
        FlightAdapter23.obj()
    ).toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
