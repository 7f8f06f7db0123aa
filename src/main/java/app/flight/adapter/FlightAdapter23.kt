/*
 * Converts one diverted-flight object (aliased as Flight) between JSON and its model, using Apollo
 * adapters. fromJson reads fields in whatever order they arrive, keeps each one in a nullable
 * local matched by its index in FLIGHT_FIELD_NAMES, and then builds Flight, sending any required
 * field that is still null to missingField. toJson writes the 34 fields in list order. Several
 * runs go through chained ParserUtils and HashCombiner helpers, so each emitted name must be
 * followed by exactly one value. The nested rescheduledFlight goes through
 * CurrentTripStepDiversionRescheduledFlightAdapter in both directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight as Flight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

object FlightAdapter23 : Adapter<Flight> {
  /**
   * Each name's position is the integer that selectName returns and that the when branches in
   * fromJson match, so inserting a name shifts every later branch. toJson writes literal names and
   * does not read this list, so a rename here changes only parsing.
   */
  val FLIGHT_FIELD_NAMES = listOf(
    "__typename",                  // 0
    "aircraftType",                // 1
    "departureCountryCode",        // 2
    "arrivalCountryCode",          // 3
    "operatingCarrierName",        // 4
    "operatingCarrier",            // 5
    "departureAirportCode",        // 6
    "departureCity",               // 7
    "scheduledDepartureAt",        // 8
    "estimatedDepartureAt",        // 9
    "actualDepartureAt",           // 10
    "arrivalAirportCode",          // 11
    "durationInMinutes",           // 12
    "arrivalCity",                 // 13
    "scheduledArrivalAt",          // 14
    "estimatedArrivalAt",          // 15
    "actualArrivalAt",             // 16
    "arrivalStatus",               // 17
    "delayReasonText",             // 18
    "delayAtArrivalInMinutes",     // 19
    "departureStatus",             // 20
    "isCancelled",                 // 21
    "isPrepose",                   // 22
    "isCodeShare",                 // 23
    "flightDesignator",            // 24
    "updatedAt",                   // 25
    "isReturnFlight",              // 26
    "arrivalCityEnglish",          // 27
    "departureGate",               // 28
    "departureTerminal",           // 29
    "arrivalGate",                 // 30
    "arrivalTerminal",             // 31
    "totalDelayAtArrivalInMinutes", // 32
    "rescheduledFlight",           // 33
  )

  /**
   * A key that appears twice overwrites the earlier local, so the last occurrence wins. No field's
   * value depends on another field, so JSON key order does not affect the result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Flight {
    // After the loop, a null local means the key was absent, or was JSON null for a nullable read.
    // The construction step below treats both cases the same way.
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
    var rescheduledFlight: Flight.RescheduledFlightInfo? = null

    // Each pass consumes one recognised field. Any result that matches none of the branches 0..33
    // ends the loop.
    while (true) {
      when (reader.selectName(FLIGHT_FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both scheduled times wrap the HashCombiner.readDouble result in Timestamp and are
        // required. The estimated and actual times go through ParserUtils.readAnyValueDefault and
        // a nullable cast, so they may stay null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> arrivalStatus = reader.nextString()!!.let { rv -> FlightStatus.knownValues.find { it.rawValue == rv } ?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // Both status fields match the JSON string against FlightStatus.knownValues by rawValue. A
        // string with no match becomes UNKNOWN__ instead of failing, while a JSON null fails at
        // the !! with a NullPointerException.
        20 -> departureStatus = reader.nextString()!!.let { rv -> FlightStatus.knownValues.find { it.rawValue == rv } ?: FlightStatus.UNKNOWN__ }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses ParserUtils.readAnyValue, not the Default variant used for the estimated
        // and actual times, and is cast to Timestamp2. Null passes through the nullable cast.
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() lets the nested adapter read a whole JSON object, and nullable() accepts a JSON
        // null, which leaves rescheduledFlight null.
        33 -> rescheduledFlight = CurrentTripStepDiversionRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every elvis with missingField marks a required field: because missingField returns Nothing,
    // it throws, and the error names the JSON key. The fields passed through bare are the ones
    // read with Nullable adapters or nullable casts. For example, an object without
    // estimatedDepartureAt still builds, but one without arrivalCity stops here.
    return Flight(
      __typename = __typename ?: missingField(reader, "__typename"),
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
      arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
      operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
      operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
      departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
      departureCity = departureCity ?: missingField(reader, "departureCity"),
      scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
      durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
      arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
      scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"),
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"),
      departureStatus = departureStatus ?: missingField(reader, "departureStatus"),
      isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
      isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
      isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
      flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"),
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
      rescheduledFlight = rescheduledFlight,
    )
  }

  /**
   * Writes one name for every entry of FLIGHT_FIELD_NAMES, in the same order. Nullable fields go
   * through nullable-capable adapters, so a null property is written as JSON null instead of being
   * left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Flight) {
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
    // Each helper writes the pending value, then the name of the following field.
    ParserUtils.writeAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    HashCombiner.writeWithAdapterAndName(
      ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt",
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // This call leaves the name arrivalCity pending, and the next line supplies that value.
    // Putting another write between the two would pair the name with the wrong value.
    ParserUtils.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    HashCombiner.writeWithAdapterAndName(
      ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt",
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // The helper emits the name departureStatus itself, which is why the following rawValue write
    // has no writer.name call of its own.
    ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Three Boolean helpers chain through isCancelled, isPrepose and isCodeShare, each naming the
    // next field. The last one leaves flightDesignator pending for the string helper below.
    HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // writeStringAndName writes flightDesignator and the name updatedAt. The adapter it returns
    // then writes updatedAt.
    HashCombiner.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
      .toJson(writer, customScalarAdapters, value.updatedAt)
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
    // The name rescheduledFlight comes from this helper, and the following line writes that
    // object, or null, through the same wrapped adapter that fromJson uses.
    ParserUtils.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
    CurrentTripStepDiversionRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
  }
}
