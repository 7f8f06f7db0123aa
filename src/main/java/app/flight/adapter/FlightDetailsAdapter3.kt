/*
 * Converts one flight record of a booking between Apollo JSON and the FlightData model, in both
 * directions. fromJson walks the object's names and matches each to an index in RESPONSE_NAMES. It
 * parses each value with a scalar adapter, an enum lookup or a nested object adapter, then builds
 * FlightData and calls missingField for any required field left unset. toJson writes the same 35
 * names in the same order, using chained helpers for the timestamp groups. Nested flights reuse
 * FlightData: rescheduledFlight goes through FlightDetailsAdapter2 and each diversion flight
 * through FlightAdapter12, both wrapped with obj().
 */
package app.flight.adapter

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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner as JsonAdapterUtils
import util.HashCombiner as AdapterSupport
import flight.BookingQuery.Data.Trip.Booking.FlightData
import app.flight.adapter.FlightAdapter11.RescheduledFlightAdapter as FlightAdapter12
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * Neither method opens or closes the surrounding JSON object, so the reader must already be inside
 * it. Callers wrap this adapter with obj(), as this file does for its own nested adapters. All
 * parsing state lives in fromJson locals; the only field is the read-only name list.
 */
object FlightDetailsAdapter3 : Adapter<FlightData> {
  /**
   * A name's position here is the index selectName returns, and the when branches in fromJson are
   * keyed to those positions. Inserting or reordering a name shifts every later index: a new name
   * at position 1 would send aircraftType's value into branch 2, so the branches must be
   * renumbered with the list.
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
   * Every local starts as null, so after the loop a null can mean either that the key was absent
   * or that a nullable adapter read a JSON null; the two cases are not told apart. A key that
   * appears twice is simply assigned twice, so the last value wins.
   */
  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightData {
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
    // Nested flights share the FlightData type, so one parsed FlightData can hold further
    // FlightData values built by other adapters.
    var rescheduledFlight: FlightData? = null
    var diversionFlights: List<FlightData>? = null
    // The else branch is the only exit. For example, the name "durationInMinutes" makes selectName
    // return 12, and branch 12 reads it with IntAdapter. Any result outside 0–34 breaks out and
    // falls through to construction.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Required fields use the non-nullable adapters and optional ones the Nullable variants;
        // this split matches which arguments get missingField below.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Scheduled times have no null branch: the value from JsonAdapterUtils.readDouble is
        // passed straight to the Timestamp constructor, unlike the estimated and actual times
        // below.
        8 -> scheduledDepartureAt = Timestamp(JsonAdapterUtils.readDouble(reader, customScalarAdapters))
        // The as cast throws ClassCastException if the helper returns a non-null value that is not
        // a Timestamp; a null result passes through as null.
        9 -> estimatedDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(JsonAdapterUtils.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // If reader.nextString() yields null, the !! throws NullPointerException here rather than
          // reaching the missing-field check below.
          val rawValue = reader.nextString()!!
          // Unknown raw values map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // departureStatus uses the same raw-value lookup as arrivalStatus above, so an
        // unrecognised string also becomes UNKNOWN__ here.
        20 -> {
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt is the only field typed Timestamp2, read through its own helper, so it cannot
        // share the Timestamp path used by the departure and arrival times.
        25 -> updatedAt = AdapterSupport.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here produce a null rescheduledFlight instead of failing
        // inside FlightDetailsAdapter2.
        33 -> rescheduledFlight = FlightDetailsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each list element is read as an object by FlightAdapter12, not by FlightDetailsAdapter2
        // as rescheduledFlight is. The list itself is required and is checked with missingField
        // below.
        34 -> diversionFlights = JsonAdapterUtils.readList(FlightAdapter12.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are evaluated in order, so the first required field still null is the one
    // missingField reports, and the whole FlightData fails with it. For example, a payload lacking
    // only "isCodeShare" fails at that argument. Optional fields pass null straight through.
    return FlightData(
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
            diversionFlights = diversionFlights ?: missingField(reader, "diversionFlights")
    )
  }

  /**
   * Names are written in RESPONSE_NAMES order, and each value must follow its own name directly.
   * Optional fields are written too, as JSON nulls when unset, so the output always carries all 35
   * keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightData) {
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
    // Only the first of three names is written here; the chain below emits the rest. It ends on
    // actualDepartureAt's value, so the next name written is arrivalAirportCode.
    writer.name("scheduledDepartureAt")
    // Each helper writes one value, then the next field's name, and returns the adapter for that field
    JsonAdapterUtils.writeAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    // This chain mirrors the departure chain above: it starts after the name "scheduledArrivalAt"
    // and finishes with actualArrivalAt's value.
    JsonAdapterUtils.writeAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Only rawValue is written. A status that was read as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue, not the string originally received, so unknown values do not survive a round trip.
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
    // The helper writes flightDesignator's value and then the name "updatedAt", and returns the
    // adapter that writes updatedAt's value.
    JsonAdapterUtils.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    // These two lines use the same adapters as branches 33 and 34 of fromJson, so the written
    // shape reads back through this adapter.
    FlightDetailsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // diversionFlights is never null here. An empty list writes an empty JSON array, and each
    // element is written as an object by FlightAdapter12.
    ListAdapter(FlightAdapter12.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
