/*
 * Converts flight-status records of FlightStatusByAirportsQuery between JSON and two types with
 * the same 33 fields: RescheduledFlightAdapter handles Result.RescheduledFlight and the nested
 * ByAirportsAdapter handles DiversionFlight.RescheduledFlight. Each fromJson expects the reader to
 * be inside an already opened object and collects fields into nullable locals as their keys
 * arrive, in any order. It then enforces the 21 required fields through missingField before
 * building the result. Each toJson writes every key, optional ones as JSON null, in name-list
 * order, and leaves the object braces to the caller. The six times, the two statuses and updatedAt
 * are the fields that go beyond the standard string, int and boolean adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import app.models.types.FlightStatus
import app.models.types.FlightStatus as FlightLegStatuses
import app.ui.DateTime
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner as AdapterUtils
import util.HashCombiner as AdapterHelpers
import app.flight3.FlightStatusByAirportsQuery
import app.ui.Timestamp2
import util.HashCombiner

/**
 * The object keeps no mutable state; RESPONSE_NAMES is a read-only list, so every call depends
 * only on the reader or writer passed in.
 */
object RescheduledFlightAdapter : Adapter<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight> {
  /**
   * A name's index here is its branch number in fromJson, from __typename at 0 to
   * totalDelayAtArrivalInMinutes at 32. Inserting a name shifts every later branch, and
   * ByAirportsAdapter.fieldNames lists the same names in the same order.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes")

  /**
   * Keys that are not in RESPONSE_NAMES are skipped by selectName, and a repeated key overwrites
   * the earlier value. The constructor arguments are evaluated in parameter order, so when both
   * departureCity and isCancelled are absent, missingField reports departureCity and the call ends
   * there.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight {
    // Every local starts as null, so after the loop null means that the key never appeared or, for
    // a field read with a nullable adapter, that it arrived as JSON null.
    var __typename: String? = null
    var aircraftType: String? = null
    var departureCountryCode: String? = null
    var arrivalCountryCode: String? = null
    var operatingCarrierName: String? = null
    var operatingCarrier: String? = null
    var departureAirportCode: String? = null
    var departureCity: String? = null
    // The three departure times share the Timestamp type, but only the scheduled one is required.
    var scheduledDepartureAt: Timestamp? = null
    var estimatedDepartureAt: Timestamp? = null
    var actualDepartureAt: Timestamp? = null
    var arrivalAirportCode: String? = null
    var durationInMinutes: Int? = null
    var arrivalCity: String? = null
    var scheduledArrivalAt: Timestamp? = null
    var estimatedArrivalAt: Timestamp? = null
    var actualArrivalAt: Timestamp? = null
    // FlightLegStatuses is an import alias of FlightStatus, so both adapters in this file produce
    // the same enum type.
    var arrivalStatus: FlightLegStatuses? = null
    var delayReasonText: String? = null
    var delayAtArrivalInMinutes: Int? = null
    var departureStatus: FlightLegStatuses? = null
    var isCancelled: Boolean? = null
    var isPrepose: Boolean? = null
    var isCodeShare: Boolean? = null
    var flightDesignator: String? = null
    // updatedAt is held as Timestamp2, not Timestamp, and is written through a different adapter
    // from the other times.
    var updatedAt: Timestamp2? = null
    var isReturnFlight: Boolean? = null
    var arrivalCityEnglish: String? = null
    var departureGate: String? = null
    var departureTerminal: String? = null
    var arrivalGate: String? = null
    var arrivalTerminal: String? = null
    var totalDelayAtArrivalInMinutes: Int? = null

    // selectName returns -1 once the object has no more keys, and that value falls to else and
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter, IntAdapter and BooleanAdapter reject a JSON null, so a required key that
        // is present but null fails in its branch instead of at missingField.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable adapter accepts a string or a JSON null and leaves aircraftType null in the
        // second case, which the constructor allows.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Required field. It is read as a number and wrapped in Timestamp.
        8 -> scheduledDepartureAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        // AdapterHelpers, AdapterUtils and HashCombiner all alias the same object. The result is
        // cast with as Timestamp?, so null passes through and a value of any other type throws
        // ClassCastException.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // scheduledArrivalAt is read like scheduledDepartureAt at branch 8 and is required, while
        // branches 15 and 16 stay nullable.
        14 -> scheduledArrivalAt = Timestamp(AdapterUtils.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // nextString()!! throws on a JSON null, so arrivalStatus is null after the loop only
          // when its key never appeared. A string equal to no entry's rawValue becomes UNKNOWN__,
          // and toJson then writes UNKNOWN__'s rawValue instead of that string.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          arrivalStatus = FlightLegStatuses.entries.find { it.rawValue == rawValue } ?: FlightLegStatuses.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // departureStatus is matched in the same way as arrivalStatus at branch 17, with the
          // same UNKNOWN__ fallback.
          val rawValue = reader.nextString()!!
          departureStatus = FlightLegStatuses.entries.find { it.rawValue == rawValue } ?: FlightLegStatuses.UNKNOWN__
        }
        // isCancelled, isPrepose and isCodeShare use the non-null BooleanAdapter, so each must
        // arrive as true or false.
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt alone is read with readAnyValue rather than readAnyValueDefault. The cast to
        // Timestamp2? lets null through, and the field is optional.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // arrivalCityEnglish is required, unlike the four gate and terminal fields that follow it.
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // totalDelayAtArrivalInMinutes is the last branch and is required, like
        // delayAtArrivalInMinutes at branch 19.
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // g_2.z reports the missing required field and throws
    return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight(
        __typename = __typename ?: missingField(reader, "__typename"),
        aircraftType = aircraftType,
        departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
        arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
        operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
        operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
        departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
        departureCity = departureCity ?: missingField(reader, "departureCity"),
        scheduledDepartureAt = (scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt")),
        estimatedDepartureAt = estimatedDepartureAt,
        actualDepartureAt = actualDepartureAt,
        arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
        durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
        arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
        scheduledArrivalAt = (scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt")),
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
   * Writes all 33 keys in RESPONSE_NAMES order, so the output always has the same key set whatever
   * was unset. The enclosing braces come from the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight) {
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
    // Scheduled times go through the Timestamp adapter; the estimated and actual ones through its nullable form.
    TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
    writer.name("estimatedDepartureAt")
    // nullable() writes JSON null for a null value and otherwise passes the value to
    // TimestampAdapter.
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
    writer.name("actualDepartureAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
    writer.name("estimatedArrivalAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
    writer.name("actualArrivalAt")
    TimestampAdapter.nullable().toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // The enum is written as its rawValue string, the same form fromJson matches against.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
    writer.name("updatedAt")
    // updatedAt is written through InstantTzAdapter, named by its full package path, in its
    // nullable form, so a null updatedAt is written as JSON null.
    api.adapters.InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
    // isReturnFlight is the only Boolean written with the nullable adapter, matching branch 26 on
    // the read side.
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
    // This is the last key in RESPONSE_NAMES and the last one written.
    IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
  }

    /**
     * Maps the same 33 fields for the RescheduledFlight nested in DiversionFlight. Its fromJson
     * checks the required fields explicitly before construction. Its toJson writes the three
     * departure times, the three arrival times, and the pair flightDesignator and updatedAt
     * through chained helper calls instead of one writer.name per key.
     */
    object ByAirportsAdapter : Adapter<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight.RescheduledFlight> {
      /**
       * Same names in the same order as RESPONSE_NAMES in the outer object. Each index is a branch
       * below, so both lists and both when blocks must change together.
       */
      val fieldNames = listOf(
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
       * Starts with the reader inside an object that is already open and returns once selectName
       * reports no further keys.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight.RescheduledFlight {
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
        // The loop works as in the outer fromJson: unlisted keys are skipped, a repeated key
        // overwrites the earlier value, and -1 ends it.
        while (true) {
          when (reader.selectName(fieldNames)) {
            // Required fields use the Adapters String, Int and Boolean adapters and optional
            // fields use their Nullable forms, the same split as in the outer adapter.
            0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> departureCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> arrivalCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> operatingCarrierName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> departureAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            // scheduledDepartureAt is built from HashCombiner.readTimestampValue wrapped in
            // Timestamp and is required. The times at branches 9 and 10 are optional.
            8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
            // The result of ParserUtils.readAnyValueDefault is cast, so null passes and a value
            // that is not a Timestamp throws ClassCastException.
            9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
            10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
            11 -> arrivalAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            12 -> durationInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            13 -> arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            // scheduledArrivalAt takes the same path as scheduledDepartureAt at branch 8.
            14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
            15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
            16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
            17 -> {
              // A JSON null throws at !!, and any string without a matching rawValue yields
              // FlightStatus.UNKNOWN__.
              val rawStatus = reader.nextString()!!
              // Unrecognised raw values map to UNKNOWN__
              arrivalStatus = FlightStatus.entries.find { it.rawValue == rawStatus } ?: FlightStatus.UNKNOWN__
            }
            18 -> delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            19 -> delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            20 -> {
              // departureStatus is matched in the same way as arrivalStatus at branch 17.
              val rawStatus = reader.nextString()!!
              departureStatus = FlightStatus.entries.find { it.rawValue == rawStatus } ?: FlightStatus.UNKNOWN__
            }
            21 -> isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            22 -> isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            23 -> isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            24 -> flightDesignator = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            // updatedAt is the only field read through ParserUtils.readAnyValue, and the cast to
            // Timestamp2? lets null through.
            25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
            26 -> isReturnFlight = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            27 -> arrivalCityEnglish = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            28 -> departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            29 -> departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            30 -> arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            31 -> arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            32 -> totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The checks run in fieldNames order, and missingField never returns, so the first absent
        // required field ends the call. With both operatingCarrier and flightDesignator missing,
        // only operatingCarrier is reported.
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
        // Only the scheduled departure time is checked; the estimated and actual times may stay
        // null.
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
        // arrivalStatus is null here only when its key never appeared, because branch 17 always
        // assigns an enum value.
        if (arrivalStatus == null) {
          missingField(reader, "arrivalStatus")
        }
        if (delayAtArrivalInMinutes == null) {
          missingField(reader, "delayAtArrivalInMinutes")
        }
        // The same holds for departureStatus, since branch 20 always assigns a value.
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
        // This is the last of 21 checks. The 12 optional fields, such as aircraftType, updatedAt
        // and the gates, are never checked.
        if (totalDelayAtArrivalInMinutes == null) {
          missingField(reader, "totalDelayAtArrivalInMinutes")
        }
        // Each !! follows a check above that throws on null, so none of them can fail here. The
        // optional fields are passed on as read.
        return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight.RescheduledFlight(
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
          totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes!!
        )
      }

      /**
       * Writes all 33 keys in fieldNames order, but several of them are written inside helper
       * calls rather than by a separate writer.name.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.DiversionFlight.RescheduledFlight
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
        // The inner ParserUtils.writeTimestamp call runs first because it is an argument, so
        // scheduledDepartureAt is written before estimatedDepartureAt. The object that
        // writeNullableTimestamp returns then receives actualDepartureAt, and the names of the
        // last two keys appear only as string arguments.
        writer.name("scheduledDepartureAt")
        // Each helper writes its value and then the name of the following field
        HashCombiner.writeNullableTimestamp(
          ParserUtils.writeTimestamp(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
          writer,
          customScalarAdapters,
          value.estimatedDepartureAt,
          "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("arrivalCity")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name("scheduledArrivalAt")
        // The arrival side uses the same chain, so scheduledArrivalAt, estimatedArrivalAt and
        // actualArrivalAt keep fieldNames order 14 to 16.
        HashCombiner.writeNullableTimestamp(
          ParserUtils.writeTimestamp(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
          writer,
          customScalarAdapters,
          value.estimatedArrivalAt,
          "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // Statuses are written as rawValue strings, so an UNKNOWN__ that was read from an
        // unmatched string is not written back as that string.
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
        // writeBeforeUpdatedAt receives StringAdapter for flightDesignator and the key updatedAt
        // as a string. The returned object's toJson is what receives value.updatedAt, so no
        // writer.name call for updatedAt appears here.
        HashCombiner.writeBeforeUpdatedAt(
          Adapters.StringAdapter,
          writer,
          customScalarAdapters,
          value.flightDesignator,
          "updatedAt"
        ).toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("isReturnFlight")
        // isReturnFlight keeps the nullable Boolean adapter used on the read side, so a null value
        // is written as JSON null.
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name("arrivalCityEnglish")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name("departureGate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name("departureTerminal")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name("arrivalGate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name("arrivalTerminal")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name("totalDelayAtArrivalInMinutes")
        // totalDelayAtArrivalInMinutes is the last key in fieldNames and the last one written.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
      }
    }
}
