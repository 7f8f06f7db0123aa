/*
 * Converts one flight record between Apollo's streaming JSON and FlightData, in both directions.
 * fromJson pulls keys one at a time and matches each against FLIGHT_FIELD_NAMES by position. It
 * stores each decoded value in a local, checks the required ones, and builds FlightData. toJson
 * emits the same keys in the same order from a FlightData. Neither method opens or closes the JSON
 * object, so the caller must already be inside it, as the obj() wrapper arranges for the nested
 * rescheduledFlight. Timestamps go through AdapterHelpers and AdapterSupport rather than the stock
 * Apollo adapters, and the two status fields are mapped by hand to FlightStatus.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.FlightData
import util.HashCombiner as AdapterSupport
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
 * As an object it keeps no per-call state: everything fromJson builds lives in its locals, and the
 * only field is a read-only list of names.
 */
object FlightResponseAdapter : Adapter<FlightData> {
  /**
   * A key's position in this list is its branch number in fromJson's when, from "__typename" at 0
   * to "rescheduledFlight" at 33. Adding, removing or moving a key means renumbering those
   * branches, or values land in the wrong local.
   */
  val FLIGHT_FIELD_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FlightData {
    // All locals start null. After the loop, a null required local means its key never arrived.
    // Optional locals read with the nullable adapters may also be null because the JSON held an
    // explicit null.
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
    var rescheduledFlight: FlightData? = null

    // selectName gives the position of the next key in FLIGHT_FIELD_NAMES, and any result without
    // a branch leaves the loop. A key that appears twice simply overwrites the value stored the
    // first time.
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
        // The scheduled times are required, so their doubles are wrapped straight into Timestamp.
        // The estimated and actual times are read by readNullableTimestamp and cast to Timestamp?,
        // where an object of another class would throw ClassCastException.
        8 -> scheduledDepartureAt = Timestamp(AdapterHelpers.readDoubleField(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // All three minute counts use the non-null IntAdapter, and each is checked for presence
        // after the loop.
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(AdapterHelpers.readDoubleField(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The `!!` means a null from nextString fails here with a NullPointerException, instead
          // of leaving arrivalStatus null for the missing-field check below.
          val rawValue = reader.nextString()!!
          // unknown raw values map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Uses the same lookup as arrivalStatus: find scans FlightStatus.entries in declaration
          // order and takes the first entry whose rawValue equals the text. The comparison is
          // case-sensitive, so text that differs from an entry only in letter case also falls back
          // to UNKNOWN__.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt has its own reader and type, Timestamp2, and is not checked after the loop, so
        // an absent key leaves it null.
        25 -> updatedAt = AdapterSupport.readTimestamp2Field(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // rescheduledFlight is itself a FlightData. It is read through FlightDetailsAdapter6
        // wrapped in obj() and nullable(), so a JSON null gives null and an object is parsed in
        // full.
        33 -> rescheduledFlight = FlightDetailsAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required fields are checked in the same order as FLIGHT_FIELD_NAMES, and the first
    // absent one stops the parse, so only that key is reported. The throw after each missingField
    // call also lets Kotlin smart-cast the local to non-null for the constructor below.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    if (departureCountryCode == null) {
      missingField(reader, "departureCountryCode")
      throw NullPointerException()
    }
    if (arrivalCountryCode == null) {
      missingField(reader, "arrivalCountryCode")
      throw NullPointerException()
    }
    if (operatingCarrierName == null) {
      missingField(reader, "operatingCarrierName")
      throw NullPointerException()
    }
    if (operatingCarrier == null) {
      missingField(reader, "operatingCarrier")
      throw NullPointerException()
    }
    if (departureAirportCode == null) {
      missingField(reader, "departureAirportCode")
      throw NullPointerException()
    }
    if (departureCity == null) {
      missingField(reader, "departureCity")
      throw NullPointerException()
    }
    if (scheduledDepartureAt == null) {
      missingField(reader, "scheduledDepartureAt")
      throw NullPointerException()
    }
    if (arrivalAirportCode == null) {
      missingField(reader, "arrivalAirportCode")
      throw NullPointerException()
    }
    if (durationInMinutes == null) {
      missingField(reader, "durationInMinutes")
      throw NullPointerException()
    }
    if (arrivalCity == null) {
      missingField(reader, "arrivalCity")
      throw NullPointerException()
    }
    if (scheduledArrivalAt == null) {
      missingField(reader, "scheduledArrivalAt")
      throw NullPointerException()
    }
    if (arrivalStatus == null) {
      missingField(reader, "arrivalStatus")
      throw NullPointerException()
    }
    if (delayAtArrivalInMinutes == null) {
      missingField(reader, "delayAtArrivalInMinutes")
      throw NullPointerException()
    }
    if (departureStatus == null) {
      missingField(reader, "departureStatus")
      throw NullPointerException()
    }
    if (isCancelled == null) {
      missingField(reader, "isCancelled")
      throw NullPointerException()
    }
    if (isPrepose == null) {
      missingField(reader, "isPrepose")
      throw NullPointerException()
    }
    if (isCodeShare == null) {
      missingField(reader, "isCodeShare")
      throw NullPointerException()
    }
    if (flightDesignator == null) {
      missingField(reader, "flightDesignator")
      throw NullPointerException()
    }
    if (arrivalCityEnglish == null) {
      missingField(reader, "arrivalCityEnglish")
      throw NullPointerException()
    }
    if (totalDelayAtArrivalInMinutes == null) {
      missingField(reader, "totalDelayAtArrivalInMinutes")
      throw NullPointerException()
    }

    // The 13 optional fields, among them aircraftType, the estimated and actual times, updatedAt,
    // the gates and terminals and rescheduledFlight, pass through as null when absent. Named
    // arguments tie each value to its field whatever the parameter order.
    return FlightData(
      __typename = __typename,
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode,
      arrivalCountryCode = arrivalCountryCode,
      operatingCarrierName = operatingCarrierName,
      operatingCarrier = operatingCarrier,
      departureAirportCode = departureAirportCode,
      departureCity = departureCity,
      scheduledDepartureAt = scheduledDepartureAt,
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode,
      durationInMinutes = durationInMinutes,
      arrivalCity = arrivalCity,
      scheduledArrivalAt = scheduledArrivalAt,
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus,
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes,
      departureStatus = departureStatus,
      isCancelled = isCancelled,
      isPrepose = isPrepose,
      isCodeShare = isCodeShare,
      flightDesignator = flightDesignator,
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish,
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes,
      rescheduledFlight = rescheduledFlight
    )
  }

  /**
   * Writes only the members, each name followed by its value, in FLIGHT_FIELD_NAMES order.
   * Beginning and ending the enclosing object is left to the caller, as in fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlightData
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
    // Only this key is named through writer.name. The strings "estimatedDepartureAt" and
    // "actualDepartureAt" are handed to writeDoubleField and writeThenName, so renaming either key
    // means changing the strings passed below.
    writer.name("scheduledDepartureAt")
    // scheduled time, then estimated and actual times with the adapter the helpers hand back
    AdapterHelpers.writeThenName(
      AdapterSupport.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    // Arrival times follow the same chained pattern as the departure times, with the arrival key
    // names passed as strings.
    writer.name("scheduledArrivalAt")
    AdapterHelpers.writeThenName(
      AdapterSupport.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // The status is written as its rawValue, the reverse of the lookup in fromJson. A status that
    // was read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, because the server's original
    // text is not kept.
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
    // The flightDesignator value and the "updatedAt" key both go through writeThenTimestamp2Name
    // with StringAdapter, and the adapter it returns writes updatedAt. That is why there is no
    // writer.name call for "updatedAt" here.
    AdapterHelpers.writeThenTimestamp2Name(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    writer.name("rescheduledFlight")
    // A null rescheduledFlight is written through nullable(). A non-null one is written in full as
    // a nested object through obj().
    FlightDetailsAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
  }
}
