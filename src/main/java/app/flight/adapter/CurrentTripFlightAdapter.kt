/*
 * Converts the flight-details object of the device trips query between JSON and its Kotlin model,
 * in both directions. fromJson walks the object's keys and matches each one by index against
 * RESPONSE_FIELDS. It fills one nullable local per field and, once the object ends, checks the
 * required fields before building the model. toJson writes the same keys in the same list order,
 * partly through AdapterHelpers and HashCombiner calls that take the next key's name along with
 * the current value. Nested rescheduled and diversion flights go through their own adapters. Any
 * field change must be mirrored in RESPONSE_FIELDS, the when branches, the null checks, the
 * constructor call and the writer sequence together.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails as Diversion

/**
 * The Diversion type handled here is the query's FlightDetails model, imported under that alias.
 */
object CurrentTripFlightAdapter : Adapter<Diversion> {
  /**
   * A name's position in this list is its branch number in fromJson's when: "arrivalStatus" at
   * index 17 is read by branch 17. Inserting or reordering a name shifts every later index, so the
   * branches must be renumbered to match.
   */
  val RESPONSE_FIELDS = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

  /**
   * Key order in the incoming JSON does not matter, because each key is routed by its index. If a
   * key appears twice, the later value overwrites the earlier local. The method returns only from
   * the else branch.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Diversion {
    // Every field starts as null so the else branch can tell which keys were never seen. Optional
    // fields simply stay null in the model when their key is absent.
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
    var rescheduledFlight: Diversion.RescheduledFlightData? = null
    var diversionFlights: List<Diversion.DiversionFlight>? = null
    // The loop ends only through the return in the else branch, or through an exception from the
    // reader, an adapter or missingField.
    while (true) {
      // Any result outside 0 to 34 falls into the else branch, which finishes the object.
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Required strings use StringAdapter, while optional ones such as aircraftType,
        // delayReasonText, the gates and the terminals use NullableStringAdapter. This matches
        // which locals the else branch checks.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are built as a Timestamp from the double that
        // HashCombiner.readDouble returns, so they are never null here. The estimated and actual
        // times take whatever readAnyValueDefault returns, cast to Timestamp?, and are not checked
        // later.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The status arrives as a plain JSON string and is compared with each FlightStatus
          // entry's rawValue.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Uses the same rawValue lookup and the same UNKNOWN__ fallback as arrivalStatus in
          // branch 17.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt is read with readAnyValue rather than the readAnyValueDefault used for the
        // other optional timestamps, and is cast to Timestamp2?. It is not among the required
        // checks, so a null result is kept.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nested adapter is wrapped with obj() and nullable(), so a JSON null leaves
        // rescheduledFlight null. This field is not checked in the else branch.
        33 -> rescheduledFlight = CurrentTripRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each list element is parsed by CurrentTripDiversionFlightAdapter through obj(). The list
        // itself is required, and the else branch checks it.
        34 -> diversionFlights = HashCombiner.readList(CurrentTripDiversionFlightAdapter.obj(), reader, customScalarAdapters)
        else -> {
          // Reaching this point means the object is finished. Each required local that is still
          // null goes to Apollo's missingField, which throws, so the first absent required key
          // aborts parsing. Because missingField never returns, Kotlin smart-casts the checked
          // locals to non-null for the constructor call below.
          if (__typename == null) {
            missingField(reader, "__typename")
          }
          if (departureCountryCode == null) {
            missingField(reader, "departureCountryCode")
          }
          if (arrivalCountryCode == null) {
            missingField(reader, "arrivalCountryCode")
          }
          if (operatingCarrierName == null) {
            missingField(reader, "operatingCarrierName")
          }
          if (operatingCarrier == null) {
            missingField(reader, "operatingCarrier")
          }
          if (departureAirportCode == null) {
            missingField(reader, "departureAirportCode")
          }
          if (departureCity == null) {
            missingField(reader, "departureCity")
          }
          if (scheduledDepartureAt == null) {
            missingField(reader, "scheduledDepartureAt")
          }
          if (arrivalAirportCode == null) {
            missingField(reader, "arrivalAirportCode")
          }
          if (durationInMinutes == null) {
            missingField(reader, "durationInMinutes")
          }
          if (arrivalCity == null) {
            missingField(reader, "arrivalCity")
          }
          if (scheduledArrivalAt == null) {
            missingField(reader, "scheduledArrivalAt")
          }
          if (arrivalStatus == null) {
            missingField(reader, "arrivalStatus")
          }
          if (delayAtArrivalInMinutes == null) {
            missingField(reader, "delayAtArrivalInMinutes")
          }
          if (departureStatus == null) {
            missingField(reader, "departureStatus")
          }
          if (isCancelled == null) {
            missingField(reader, "isCancelled")
          }
          if (isPrepose == null) {
            missingField(reader, "isPrepose")
          }
          if (isCodeShare == null) {
            missingField(reader, "isCodeShare")
          }
          if (flightDesignator == null) {
            missingField(reader, "flightDesignator")
          }
          if (arrivalCityEnglish == null) {
            missingField(reader, "arrivalCityEnglish")
          }
          if (totalDelayAtArrivalInMinutes == null) {
            missingField(reader, "totalDelayAtArrivalInMinutes")
          }
          if (diversionFlights == null) {
            missingField(reader, "diversionFlights")
          }
          // The arguments follow RESPONSE_FIELDS order. Swapping two of the same type, for example
          // two String fields, would still compile but put values in the wrong properties.
          return Diversion(__typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity, scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt, estimatedArrivalAt, actualArrivalAt, arrivalStatus, delayReasonText, delayAtArrivalInMinutes, departureStatus, isCancelled, isPrepose, isCodeShare, flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal, totalDelayAtArrivalInMinutes, rescheduledFlight, diversionFlights)
        }
      }
    }
  }

  /**
   * Writes the keys in RESPONSE_FIELDS order. Several helper calls receive the name of the
   * following key. Wherever that happens, no separate writer.name call for that key follows, so
   * each such helper call and the next value write must stay adjacent and in this order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Diversion) {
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
    // The departureCity value and the "scheduledDepartureAt" key go to one helper. The
    // scheduledDepartureAt value itself is written on the next line.
    AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // The innermost call handles scheduledDepartureAt together with the "estimatedDepartureAt"
    // key. Its result feeds writeTimestampAndNext, which gets estimatedDepartureAt and the
    // "actualDepartureAt" key. The returned object's toJson then writes actualDepartureAt, so the
    // three times are handled in scheduled, estimated, actual order.
    HashCombiner.writeTimestampAndNext(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // durationInMinutes is passed with the "arrivalCity" key, and the next call pairs the
    // arrivalCity value with the "scheduledArrivalAt" key.
    AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // The same three-step chain as for departure, covering the scheduled, estimated and actual
    // arrival times.
    HashCombiner.writeTimestampAndNext(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Status enums are written as their rawValue string, the same string fromJson matches against
    // FlightStatus entries.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // The "departureStatus" key goes to this helper, so the next line writes only the value.
    AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each boolean call receives the next field's key, ending with "flightDesignator", whose value
    // the following call writes.
    HashCombiner.writeBooleanAndNext(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndNext(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndNext(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // flightDesignator is passed with the "updatedAt" key, and the returned object's toJson writes
    // the updatedAt value.
    HashCombiner.writeStringAndNext(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
    // The "rescheduledFlight" key travels with totalDelayAtArrivalInMinutes, so the next line
    // writes only the nested value.
    AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
    // The nullable() wrapper lets a null rescheduledFlight be written without failing, mirroring
    // how it is read.
    CurrentTripRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // No nullable() wrapper here, matching diversionFlights being required when read.
    ListAdapter(CurrentTripDiversionFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
