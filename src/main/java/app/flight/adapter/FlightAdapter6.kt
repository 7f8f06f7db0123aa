/*
 * Converts a RescheduledFlight between Apollo GraphQL JSON and the model, as an Apollo Adapter.
 * fromJson matches each incoming key against fieldNames and stores its value in a nullable local,
 * then builds the model, calling missingField for any required key that never appeared. toJson
 * writes the same keys in the same order, partly through ParserUtils and HashCombiner helpers that
 * take a value together with the name of the key after it. Neither method opens or closes the JSON
 * object, so the caller must already be positioned inside it.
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
import app.flight3.FlightStatusFlightQuery.Data.FlightStatusFlight.Result.DiversionFlight.RescheduledFlight
import util.HashCombiner
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

object FlightAdapter6 : Adapter<RescheduledFlight> {
  /**
   * Order matters here. reader.selectName returns the position of the matched key in this list,
   * and the when branches 0 to 32 in fromJson depend on those positions; for example, index 17
   * must stay arrivalStatus. Inserting or reordering a name without updating the branches stores
   * values in the wrong locals.
   */
  val fieldNames: List<String> =
      listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier",
          "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

  /**
   * Each local starts as null and stays null if its key is absent. Keys may arrive in any order,
   * because the code dispatches on the matched index rather than on stream position. A key
   * repeated in the input overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlight {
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

    // The loop runs until selectName yields a result outside 0..32, which falls to the else branch
    // and stops reading. Every other branch consumes exactly one value, so the reader stays
    // aligned on the next key.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Because this uses the nullable adapter, a JSON null is accepted and leaves aircraftType
        // null, unlike the required fields that use StringAdapter.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are wrapped in Timestamp from HashCombiner.readDouble. The estimated
        // and actual times come from ParserUtils.readAnyValueDefault and stay optional in the
        // result.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
        // The status arrives as a raw string. A string that matches no known FlightStatus rawValue
        // becomes UNKNOWN__, so an unrecognised status still parses. toJson then writes
        // UNKNOWN__'s rawValue instead of the original text. The !! rejects a null result from
        // nextString.
        17 -> {
          val rawValue = reader.nextString()!!
          arrivalStatus = FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses readAnyValue rather than the Default variant. It reaches the model
        // without a missingField check, so it may stay null.
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters)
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
    // Required fields use ?: missingField, so a key that never appeared aborts parsing with
    // Apollo's missing-field error naming that key. Optional fields are passed through even when
    // absent: aircraftType, the estimated and actual times, delayReasonText, updatedAt,
    // isReturnFlight, and the gates and terminals.
    return RescheduledFlight(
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
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
    )
  }

  /**
   * Writes keys in the same order as fieldNames. Not every key has its own writer.name call. From
   * departureCity onward, several helpers receive the current value together with the next key
   * string, for example scheduledDepartureAt, arrivalCity, departureStatus and isPrepose, and no
   * separate writer.name call for those keys appears here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlight) {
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
    ParserUtils.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // These nested calls run inside-out. writeTimestampAndName takes scheduledDepartureAt with the
    // key estimatedDepartureAt, and its result goes to writeNullableAndName with
    // estimatedDepartureAt and the key actualDepartureAt. The returned object then writes
    // actualDepartureAt through toJson.
    HashCombiner.writeNullableAndName(
        ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    ParserUtils.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // This is the same nested chain as the departure block, applied to the three arrival
    // timestamps.
    HashCombiner.writeNullableAndName(
        ParserUtils.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    // Enums are written as their rawValue string, mirroring the string comparison in fromJson.
    writer.name("arrivalStatus")
    value.arrivalStatus.let {
      writer.value(it.rawValue)
    }
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // The departureStatus key is passed in here, which is why the block below writes the enum
    // value with no writer.name call of its own.
    ParserUtils.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    value.departureStatus.let {
      writer.value(it.rawValue)
    }
    writer.name("isCancelled")
    // The three flags form a chain: each call writes one Boolean and receives the next key. The
    // chain ends at flightDesignator, whose value is passed to writeStringAndName along with the
    // updatedAt key, and the returned object writes updatedAt.
    HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    HashCombiner.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .toJson(writer, customScalarAdapters, value.updatedAt)
    // From here on, each field again gets an explicit writer.name followed by its adapter. Fields
    // that are nullable in the model use the Nullable adapters.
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
    // totalDelayAtArrivalInMinutes is the last key in fieldNames. A key added to that list must
    // also get a matching when branch in fromJson and be written here in the same position.
    writer.name("totalDelayAtArrivalInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
