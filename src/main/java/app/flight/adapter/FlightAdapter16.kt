/*
 * Maps the diversion-flight entry of a followed-flight result between JSON and the DiversionFlight
 * model. fromJson walks the keys of an already opened object and dispatches each by its index in
 * RESPONSE_NAMES to a scalar adapter, a timestamp helper, a FlightStatus lookup or the nested
 * FlightInfoAdapter. It then assembles the model, throwing through missingField for required keys.
 * toJson emits the same keys in the same order, but hands some timestamp and updatedAt names to
 * helper chains instead of naming them itself. Neither method opens or closes the enclosing
 * object.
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
import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result
import util.HashCombiner as JsonHelpers
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

internal object FlightAdapter16 : Adapter<Result.FlightStatusFlight.DiversionFlight> {
  /**
   * The when in fromJson matches on positions in this list, from 0 for __typename to 33 for
   * rescheduledFlight, so a name added or moved here shifts every later branch; inserting one
   * before durationInMinutes, for example, would send that key to index 13 and the StringAdapter
   * branch meant for arrivalCity.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode",
      "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt",
      "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity",
      "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText",
      "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator",
      "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate",
      "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight")

  /**
   * Every field starts as null so that, after the loop, a key never seen can be told apart from
   * one that was read; optional model fields keep that null, while required ones are checked when
   * the model is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result.FlightStatusFlight.DiversionFlight {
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
    // Unlike the other fields, this one holds a whole nested object, parsed by FlightInfoAdapter
    // rather than by a scalar adapter.
    var rescheduledFlight: Result.FlightStatusFlight.DiversionFlight.DiversionRescheduledFlight? = null
    while (true) {
      // selectName skips keys not in RESPONSE_NAMES and returns an index outside 0..33 once the
      // object has no more names, which reaches the else branch and ends the loop; a key repeated
      // in the input simply overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // aircraftType uses the nullable string adapter, so an explicit JSON null is stored as
        // null and later passed into the model without a missingField check.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled departure is constructed directly as a Timestamp from the helper's value,
        // so once this key is read the field can no longer be null, unlike the estimated and
        // actual times below.
        8 -> scheduledDepartureAt = Timestamp(JsonHelpers.readTimestampValue(reader, customScalarAdapters))
        // The helper's result is cast to Timestamp?, so a null is kept as an absent optional time,
        // while a non-null result of any other type throws ClassCastException.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // Durations and delays use the non-null IntAdapter, and every Int field here is required
        // when the model is built.
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Built the same way as scheduledDepartureAt, so the scheduled arrival is likewise a
        // non-null Timestamp once read.
        14 -> scheduledArrivalAt = Timestamp(JsonHelpers.readTimestampValue(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // Raw values without a matching status map to UNKNOWN__
          val string = reader.nextString()!!
          arrivalStatus = FlightStatus.knownValues().find { it.rawValue == string } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // nextString()!! throws on a JSON null, so neither status may be null in the input; the
          // lookup is the same linear scan over knownValues used for arrivalStatus.
          val string = reader.nextString()!!
          departureStatus = FlightStatus.knownValues().find { it.rawValue == string } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt goes through readAnyValue rather than the Default variant used for the
        // optional times above, and it is cast to Timestamp2? rather than Timestamp.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        // Gates and terminals are optional strings; a JSON null or an absent key both leave null
        // in the model.
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around FlightInfoAdapter, and nullable() turns
        // a JSON null into null; toJson uses the same composition, so the nested shape is read and
        // written alike.
        33 -> rescheduledFlight = FlightInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Thirteen optional fields are passed on as read and are null when absent; each of the other
    // 21 goes through missingField, which throws, so a response lacking flightDesignator, for
    // example, fails the whole parse rather than yielding a partial model.
    return Result.FlightStatusFlight.DiversionFlight(
      __typename=typename ?: missingField(reader,"__typename"),
      aircraftType=aircraftType,
      departureCountryCode=departureCountryCode ?: missingField(reader,"departureCountryCode"),
      arrivalCountryCode=arrivalCountryCode ?: missingField(reader,"arrivalCountryCode"),
      operatingCarrierName=operatingCarrierName ?: missingField(reader,"operatingCarrierName"),
      operatingCarrier=operatingCarrier ?: missingField(reader,"operatingCarrier"),
      departureAirportCode=departureAirportCode ?: missingField(reader,"departureAirportCode"),
      departureCity=departureCity ?: missingField(reader,"departureCity"),
      scheduledDepartureAt=scheduledDepartureAt ?: missingField(reader,"scheduledDepartureAt"),
      estimatedDepartureAt=estimatedDepartureAt,
      actualDepartureAt=actualDepartureAt,
      arrivalAirportCode=arrivalAirportCode ?: missingField(reader,"arrivalAirportCode"),
      durationInMinutes=durationInMinutes ?: missingField(reader,"durationInMinutes"),
      arrivalCity=arrivalCity ?: missingField(reader,"arrivalCity"),
      scheduledArrivalAt=scheduledArrivalAt ?: missingField(reader,"scheduledArrivalAt"),
      estimatedArrivalAt=estimatedArrivalAt,
      actualArrivalAt=actualArrivalAt,
      arrivalStatus=arrivalStatus ?: missingField(reader,"arrivalStatus"),
      delayReasonText=delayReasonText,
      delayAtArrivalInMinutes=delayAtArrivalInMinutes ?: missingField(reader,"delayAtArrivalInMinutes"),
      departureStatus=departureStatus ?: missingField(reader,"departureStatus"),
      isCancelled=isCancelled ?: missingField(reader,"isCancelled"),
      isPrepose=isPrepose ?: missingField(reader,"isPrepose"),
      isCodeShare=isCodeShare ?: missingField(reader,"isCodeShare"),
      flightDesignator=flightDesignator ?: missingField(reader,"flightDesignator"),
      updatedAt=updatedAt,
      isReturnFlight=isReturnFlight,
      arrivalCityEnglish=arrivalCityEnglish ?: missingField(reader,"arrivalCityEnglish"),
      departureGate=departureGate,
      departureTerminal=departureTerminal,
      arrivalGate=arrivalGate,
      arrivalTerminal=arrivalTerminal,
      totalDelayAtArrivalInMinutes=totalDelayAtArrivalInMinutes ?: missingField(reader,"totalDelayAtArrivalInMinutes"),
      rescheduledFlight=rescheduledFlight,
    )
  }

  /**
   * Writes only name/value pairs, so it must be called inside an object that the caller has
   * opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Result.FlightStatusFlight.DiversionFlight,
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
    // Only scheduledDepartureAt is named here; the names estimatedDepartureAt and
    // actualDepartureAt are passed into the helper chain together with the three values, and the
    // adapter the chain returns receives actualDepartureAt. Any writer.name for those two keys
    // must come from the helpers, because this method issues none.
    JsonHelpers.writeNullableThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt,
            "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt")
        .toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    // The same chain as for departure, carrying the names and values of estimatedArrivalAt and
    // actualArrivalAt.
    JsonHelpers.writeNullableThenName(
        AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt,
            "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt")
        .toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // The status is written as its rawValue string, the same form that fromJson compares against
    // knownValues.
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
    // StringAdapter and the name "updatedAt" go into the helper, and the adapter it returns then
    // receives value.updatedAt, so no separate writer.name("updatedAt") call appears here.
    JsonHelpers.writeStringThenName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
    // Written through the nullable adapter to match the nullable read, so a null isReturnFlight is
    // emitted as a JSON null.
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
    FlightInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.rescheduledFlight)
  }
}
