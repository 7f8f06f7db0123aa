/*
 * Converts the RescheduledFlight record of DeviceTripsQuery between JSON and its model class,
 * covering airports, cities, times, statuses, gates and delays. fromJson stores each key in a
 * local variable as selectName reports it, then builds the model, and fails through missingField
 * when a required key never appeared. toJson writes all 33 keys back in RESPONSE_NAMES order.
 * Several of those pairs go through util.HashCombiner helpers that write a value and then the next
 * key's name, so each plain writer.name call must line up with where the previous helper stopped.
 * JsonFieldHelpers and FieldAdapterHelpers are both aliases of that one import.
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
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails.DiversionFlight.RescheduledFlight
import app.models.types.FlightStatus
import app.ui.Timestamp2 as DateTime
import app.ui.Timestamp
import util.HashCombiner as JsonFieldHelpers
import util.HashCombiner as FieldAdapterHelpers

object FlightLegAdapter : Adapter<RescheduledFlight> {

  /**
   * The position of a key in this list is the number selectName returns and the branch fromJson
   * takes, so inserting or reordering a key shifts every later branch; for example
   * scheduledArrivalAt is 14 and totalDelayAtArrivalInMinutes is 32. toJson emits the keys in this
   * same order.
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

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): RescheduledFlight {
    // Every slot starts null, so after the loop null means the key never appeared, or, for a
    // nullable field, that it appeared as JSON null.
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
    var updatedAt: DateTime? = null
    var isReturnFlight: Boolean? = null
    var arrivalCityEnglish: String? = null
    var departureGate: String? = null
    var departureTerminal: String? = null
    var arrivalGate: String? = null
    var arrivalTerminal: String? = null
    var totalDelayAtArrivalInMinutes: Int? = null
    loop@
    // selectName skips keys that are not listed and returns -1 when the object has no more names,
    // which ends the loop; the caller opens and closes the object around this loop. A key seen
    // twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Non-null adapters such as StringAdapter reject a JSON null, so a required key sent as
        // null fails here rather than in missingField.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode =
          StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName =
          StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode =
          StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The result of JsonFieldHelpers.readDouble is wrapped in a new Timestamp, so once this
        // key has been read the scheduled departure is never null; the same holds for the
        // scheduled arrival at branch 14.
        8 -> scheduledDepartureAt =
          Timestamp(JsonFieldHelpers.readDouble(reader, customScalarAdapters))
        // The cast lets a null time through, but any non-null result that is not a Timestamp
        // throws ClassCastException here.
        9 -> estimatedDepartureAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt =
          Timestamp(JsonFieldHelpers.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
          FieldAdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // nextString()!! throws on a JSON null, so a null status fails at this point. A string
          // that matches no FlightStatus rawValue becomes UNKNOWN__ instead of failing, and toJson
          // later writes UNKNOWN__'s rawValue rather than the text that was read.
          val rawValue = reader.nextString()!!
          arrivalStatus =
            FlightStatus.entries.find {
              it.rawValue == rawValue
            } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Same lookup as arrivalStatus: the first entry whose rawValue matches, otherwise
          // UNKNOWN__.
          val rawValue = reader.nextString()!!
          departureStatus =
            FlightStatus.entries.find {
              it.rawValue == rawValue
            } ?: FlightStatus.UNKNOWN__
        }
        // isCancelled, isPrepose and isCodeShare are required flags read with BooleanAdapter,
        // while isReturnFlight at branch 26 uses the nullable variant.
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses the DateTime alias, which is app.ui.Timestamp2, not the Timestamp type
        // used by the other time fields.
        25 -> updatedAt = FieldAdapterHelpers.readNullableDateTime(reader, customScalarAdapters) as DateTime?
        26 -> isReturnFlight =
          NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish =
          StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Fields with a "?: missingField(reader, name)" fallback are the required ones, and the name passed
    // must be that field's own key. Fields passed through as-is may be null in the result. These
    // are aircraftType, the estimated and actual times, delayReasonText, updatedAt,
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
        durationInMinutes  = durationInMinutes ?: missingField(reader, "durationInMinutes"),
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
   * Writes into an object the caller has already begun; non-null fields go through non-null
   * adapters, and nullable ones go through Nullable adapters, which write JSON null for a null
   * value.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RescheduledFlight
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
    // departureCity's name is written directly here, but the name for scheduledDepartureAt comes
    // from the helper below, so no writer.name call precedes the next value.
    writer.name("departureCity")
    // The helper steps write the given value, then the name of the field that follows it
    FieldAdapterHelpers.writeThenName(
        StringAdapter,
        writer,
        customScalarAdapters,
        value.departureCity,
        "scheduledDepartureAt"
    )
    // Kotlin evaluates the inner writeTimestampThenName call first, which writes
    // scheduledDepartureAt and the name estimatedDepartureAt; writeThenNameNext then writes
    // estimatedDepartureAt and the name actualDepartureAt, and the object it returns writes
    // actualDepartureAt, so the three times go out in key order.
    JsonFieldHelpers.writeThenNameNext(
        FieldAdapterHelpers.writeTimestampThenName(
            writer,
            customScalarAdapters,
            value.scheduledDepartureAt,
            "estimatedDepartureAt"
        ),
        writer,
        customScalarAdapters,
        value.estimatedDepartureAt,
        "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    // The departure chain ends on a value, so plain name and value pairs resume here.
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // Writes durationInMinutes and then the name arrivalCity, whose value the next call supplies.
    FieldAdapterHelpers.writeIntThenName(
        value.durationInMinutes,
        IntAdapter,
        writer,
        customScalarAdapters,
        "arrivalCity"
    )
    FieldAdapterHelpers.writeThenName(
        StringAdapter,
        writer,
        customScalarAdapters,
        value.arrivalCity,
        "scheduledArrivalAt"
    )
    // Same three-step chain as the departure times: scheduled, then estimated, then actual
    // arrival.
    JsonFieldHelpers.writeThenNameNext(
        FieldAdapterHelpers.writeTimestampThenName(
            writer,
            customScalarAdapters,
            value.scheduledArrivalAt,
            "estimatedArrivalAt"
        ),
        writer,
        customScalarAdapters,
        value.estimatedArrivalAt,
        "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Enums are written as their rawValue string, the same text fromJson matches on.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // This helper also writes the name departureStatus, so the next line writes only the value;
    // adding a writer.name call there would emit the key twice.
    FieldAdapterHelpers.writeIntThenName(
        value.delayAtArrivalInMinutes,
        IntAdapter,
        writer,
        customScalarAdapters,
        "departureStatus"
    )
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each call writes one flag and then the next key's name, in the order isCancelled, isPrepose,
    // isCodeShare, and it ends with the name flightDesignator waiting for its value.
    JsonFieldHelpers.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    JsonFieldHelpers.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    JsonFieldHelpers.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the name updatedAt; the returned object's toJson then writes
    // updatedAt, so the chain ends on a value before isReturnFlight.
    JsonFieldHelpers.writeThenNameForDateTime(
        StringAdapter,
        writer,
        customScalarAdapters,
        value.flightDesignator,
        "updatedAt"
    ).toJson(writer, customScalarAdapters, value.updatedAt)
    // The remaining keys are plain pairs again; gates, terminals and isReturnFlight are nullable,
    // while arrivalCityEnglish and the total delay are written through non-null adapters.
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
