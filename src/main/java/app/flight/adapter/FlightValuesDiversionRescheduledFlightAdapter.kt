/*
 * Converts one rescheduled diversion flight object between its GraphQL JSON form and the
 * RescheduledDiversionFlight model. fromJson takes fields in whatever order the reader presents
 * them. It matches each name against RESPONSE_NAMES and stores the value in a nullable local, then
 * builds the model once selectName returns an index with no branch. toJson writes the same fields
 * back in RESPONSE_NAMES order. Most fields get a writer.name call followed by an adapter call,
 * while the departure times, the arrival times, and flightDesignator with updatedAt go through
 * chained helper calls. RESPONSE_NAMES is the only state the two methods share, and its positions
 * are the branch numbers in fromJson.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight.RescheduledFlight as RescheduledDiversionFlight
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.value
import util.HashCombiner
import com.apollographql.apollo.api.Adapter
import app.flight.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A singleton whose only property is the RESPONSE_NAMES list; fromJson and toJson keep all their
 * working data in locals or parameters.
 */
object FlightValuesDiversionRescheduledFlightAdapter: Adapter<RescheduledDiversionFlight> {
  /**
   * Order matters: selectName yields the position of the matched name in this list, and the
   * branches in fromJson are keyed by those positions. For example, "durationInMinutes" is the
   * thirteenth entry, so it arrives as 12. Inserting or moving an entry shifts every later index,
   * and the when branches must then be renumbered to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(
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
    )

  /**
   * Contains no beginObject or endObject call, so the reader must already be positioned inside the
   * object's fields. The suppression covers locals such as __typename whose names mirror the JSON
   * keys.
   */
  @Suppress("LocalVariableName")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledDiversionFlight {
    // Every local starts as null, so after the loop null means the field was never read. Each
    // branch simply overwrites its local, so a name sent twice keeps its last value.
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
    var arrivalStatus: app.models.types.FlightStatus? = null
    var delayReasonText: String? = null
    var delayAtArrivalInMinutes: Int? = null
    var departureStatus: app.models.types.FlightStatus? = null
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
    // Each pass consumes one recognised name and its value; continue goes back to selectName for
    // the next name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        1 -> {
          // aircraftType is one of the optional strings read with NullableStringAdapter, together
          // with delayReasonText, the gates and the terminals. The other strings use StringAdapter
          // and are checked as required below, so changing a field's adapter means changing its
          // check in the constructor call too.
          aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        2 -> {
          departureCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        3 -> {
          arrivalCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        4 -> {
          operatingCarrierName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        5 -> {
          operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        6 -> {
          departureAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        7 -> {
          departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        8 -> {
          // Only the scheduled times use HashCombiner.readTimestamp. The estimated and actual
          // times use readAnyValueDefault plus a cast, and the arrival times at indices 14 to 16
          // repeat the same split.
          scheduledDepartureAt = HashCombiner.readTimestamp(reader, customScalarAdapters)
          continue
        }

        9 -> {
          // The cast to Timestamp? lets null through, so a null estimated time stays null. A
          // non-null value of any other type throws ClassCastException here.
          estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
          continue
        }

        10 -> {
          actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
          continue
        }

        11 -> {
          arrivalAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        12 -> {
          durationInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        13 -> {
          arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        14 -> {
          scheduledArrivalAt = HashCombiner.readTimestamp(reader, customScalarAdapters)
          continue
        }

        15 -> {
          estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
          continue
        }

        16 -> {
          actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
          continue
        }

        17 -> {
          // The status must be a JSON string. If nextString returns null, the !! throws
          // NullPointerException before the required-field check is reached. departureStatus at
          // index 20 follows the same rule.
          arrivalStatus = app.models.types.FlightStatus.safeValueOf(reader.nextString()!!)
          continue
        }

        18 -> {
          delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        19 -> {
          delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        20 -> {
          departureStatus = app.models.types.FlightStatus.safeValueOf(reader.nextString()!!)
          continue
        }

        21 -> {
          isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        22 -> {
          isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        23 -> {
          isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        24 -> {
          flightDesignator = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        25 -> {
          // Unlike the time fields, updatedAt is read with readAnyValue rather than
          // readAnyValueDefault and is cast to Timestamp2? instead of Timestamp. It is also passed
          // to the model unchecked.
          updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
          continue
        }

        26 -> {
          // isReturnFlight is the only boolean read with the nullable adapter. isCancelled,
          // isPrepose and isCodeShare are required.
          isReturnFlight = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        27 -> {
          arrivalCityEnglish = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        28 -> {
          departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        29 -> {
          departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        30 -> {
          arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        31 -> {
          arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }

        32 -> {
          // This total is separate from delayAtArrivalInMinutes at index 19, and both are required
          // integers.
          totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
      }
      // Reached when selectName returns an index with no branch above. Reading then ends, and the
      // values gathered so far are checked and assembled.
      break
    }
    // A field read with a non-null adapter falls back to missingField(reader, name) when it was never
    // sent. Fields read with a nullable adapter, the estimated and actual times, and updatedAt
    // pass through as null.
    return RescheduledDiversionFlight(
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
   * Every key in RESPONSE_NAMES appears here, either in a writer.name call or as a string argument
   * to a helper, and in the same order as that list. Like fromJson, this method does not open or
   * close the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RescheduledDiversionFlight,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("aircraftType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
    writer.name("departureCountryCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
    writer.name("arrivalCountryCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
    writer.name("operatingCarrierName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
    writer.name("operatingCarrier")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
    writer.name("departureAirportCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
    writer.name("departureCity")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
    // Only scheduledDepartureAt is named directly. "estimatedDepartureAt" and "actualDepartureAt"
    // appear only as string arguments in the chained call, so renaming or reordering those fields
    // means editing those arguments too. The scheduled time goes through the imported value
    // extension, while the other two are passed as they are.
    writer.name("scheduledDepartureAt")
    // Each helper writes its value, names the next field and returns the adapter for that field
    HashCombiner.write(
      AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt.value, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    // The arrival times follow the same chained pattern as the departure times, with their own
    // name strings.
    HashCombiner.write(
      AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt.value, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Enums are written as their rawValue string, which is the form fromJson reads back with
    // nextString and safeValueOf. departureStatus below is written the same way.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
    writer.name("departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
    writer.name("isPrepose")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
    writer.name("isCodeShare")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
    writer.name("flightDesignator")
    // flightDesignator is written with StringAdapter, and the "updatedAt" name is passed into the
    // same call. The returned object then writes updatedAt, so updatedAt has no writer.name call
    // of its own.
    HashCombiner.writeStringAndName(Adapters.StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
      .toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
    writer.name("arrivalCityEnglish")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
    // Gates and terminals go through the nullable adapter, matching how they are read at indices
    // 28 to 31.
    writer.name("departureGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
    writer.name("departureTerminal")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
    writer.name("arrivalGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
    writer.name("arrivalTerminal")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
    writer.name("totalDelayAtArrivalInMinutes")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }
}
