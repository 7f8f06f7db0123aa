/*
 * Turns one flight record of a booking query into FlightData and back. fromJson keeps a nullable
 * local for each response name and fills them in whatever order selectName reports them. It then
 * builds FlightData, sending each required field that stayed null to missingField and leaving the
 * optional ones null. The two status fields map raw strings onto FlightStatus. toJson writes the
 * fields in list order, but from departureCity on, many field names reach the writer only as
 * arguments to AdapterHelpers and HashCombiner calls, so those calls and the plain writer.name
 * calls must stay interleaved in this order.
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
import flight.BookingQuery.Data.Trip.Booking.FlightData
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

@Suppress("NAME_SHADOWING")
object FlightDetailsAdapter2 : Adapter<FlightData> {
  /**
   * Each entry's position is the number of its when branch in fromJson: 33 names, indices 0 to 32,
   * so durationInMinutes at index 12 lands in branch 12. Inserting or moving a name without
   * renumbering the branches sends values into the wrong variables.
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

  /**
   * Every local starts null. After the loop, null means the key never arrived or, for fields read
   * with a nullable adapter, arrived as null; the two cases cannot be told apart here.
   */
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

    // The loop ends on the first selectName result with no branch. Until then, keys may come in
    // any order, and a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Scheduled times are built by wrapping HashCombiner.readDouble's result in a Timestamp.
        // They are required, unlike the estimated and actual times.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // Estimated and actual times come from AdapterHelpers.readNullableTimestamp and are cast
        // to Timestamp?. A null result passes the cast and stays null, while a non-null value of
        // another type makes the cast throw ClassCastException.
        9 -> estimatedDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // durationInMinutes, delayAtArrivalInMinutes and totalDelayAtArrivalInMinutes all use the
        // non-null IntAdapter, and all are checked by missingField.
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! throws NullPointerException if nextString returns null, so a null status never
          // reaches the fallback.
          val rawValue = reader.nextString()!!
          // unknown raw values fall back to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Decoded the same way as arrivalStatus. An unmatched string becomes UNKNOWN__, and
          // toJson later writes UNKNOWN__'s rawValue, so the original string is lost on a round
          // trip.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        // isCancelled, isPrepose and isCodeShare are required booleans. isReturnFlight below uses
        // NullableBooleanAdapter and is passed through without a missingField check.
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt is read by AdapterHelpers.readTimestamp2 and cast to Timestamp2?. It gets no
        // missingField check, so an absent key leaves it null in FlightData.
        25 -> updatedAt = AdapterHelpers.readTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        // The gate and terminal fields, like aircraftType and delayReasonText, are optional
        // strings and may be null in the result.
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are evaluated left to right, so when several required fields are missing, the
    // first one in this order reaches missingField first. For example, with departureCity and
    // flightDesignator both absent, the failure names departureCity.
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
    )
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject, so the caller must open and
   * close the enclosing object. The pairs follow RESPONSE_NAMES order.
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
    // each helper writes a value, then the name of the field after it
    AdapterHelpers.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Calls run inside out. writeTimestampThenName gets the scheduled value and the name
    // estimatedDepartureAt. Its result goes to HashCombiner.writeThenName with the estimated value
    // and the name actualDepartureAt. Finally, toJson on what that returns takes the actual value.
    // No departure time name passes through writer.name here.
    HashCombiner.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // Up to the next writer.name call, arrivalCity and scheduledArrivalAt appear only as name
    // arguments. durationInMinutes is written with arrivalCity as the following name, and the
    // arrivalCity value is written with scheduledArrivalAt.
    AdapterHelpers.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // Follows the same inside-out chain as the departure times: the scheduled arrival value with
    // estimatedArrivalAt, then the estimated value with actualArrivalAt, then the actual value
    // through toJson.
    HashCombiner.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // departureStatus is never given to writer.name. It is the name argument here, and the next
    // line writes its rawValue directly.
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each call takes one boolean value and the next field's name: isPrepose, then isCodeShare,
    // then flightDesignator, whose value goes out on the next line.
    HashCombiner.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // writeStringThenName takes the flightDesignator value and the name updatedAt. toJson on its
    // result then takes updatedAt, which may be null.
    HashCombiner.writeStringThenName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
