/*
 * Converts one flight-details JSON object into a RescheduledFlight value and writes such a value
 * back as JSON. fromJson walks the object's keys with selectName against RESPONSE_NAMES and stores
 * each value in a nullable local. It then builds the result, and every required field still null
 * goes to missingField. Two nested parts are handed off: rescheduledFlight goes to
 * DeviceTripStepRescheduledFlightAdapter and each diversionFlights element to
 * DeviceTripStepDiversionFlightAdapter. toJson emits the same keys in list order, so the name
 * list, the when branches and the write sequence must change together.
 */
package app.flight.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails as RescheduledFlight

/**
 * A single object instance serves every call. fromJson keeps all progress in locals and
 * RESPONSE_NAMES is never modified, so two parses on separate readers share no mutable data.
 * Neither method opens or closes the JSON object itself, so the reader or writer must already be
 * positioned inside it.
 */
object DeviceTripStepFlightAdapter : ResponseAdapter<RescheduledFlight> {
  /**
   * A name's position is its branch number in fromJson: these 35 names map to 0 to 34. A name
   * added or moved here needs its branch renumbered.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType",
      "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier",
      "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt",
      "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity",
      "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus",
      "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose",
      "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish",
      "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal",
      "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): RescheduledFlight {
    // Each local starts null so the build step can tell a key that never arrived from one that was
    // read. For a required field, null after the loop means the key was absent. For a
    // Nullable-adapter field, an absent key and an explicit JSON null both end as null and cannot
    // be told apart.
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
    // Holds the nested object parsed by DeviceTripStepRescheduledFlightAdapter. That adapter's 33
    // names match the first 33 here, so this adapter's 35 are those plus rescheduledFlight and
    // diversionFlights.
    var rescheduledFlight: RescheduledFlight.RescheduledFlightRef? = null
    // Only this field and rescheduledFlight are nested values. Every other local holds a scalar or
    // an enum.
    var diversionFlights: List<RescheduledFlight.DiversionFlight>? = null
    // Keys may arrive in any order, and if one repeats, the last value read wins. Any index
    // outside 0..34 ends the loop.
    loop@ while (true) {
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // keys, which lands in the else branch. Example: for
      // {"__typename":"X","foo":1,"isCancelled":true} the calls return 0, then skip foo and return
      // 21, then return -1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        // Fields read with Nullable adapters may stay null in the result. Every field read with a
        // non-null adapter must appear, or it reaches g_2.z below.
        1 -> aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // departureCountryCode and arrivalCountryCode are both required. An object lacking either
        // key fails in the build step even if every other field is present.
        2 -> departureCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        3 -> arrivalCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        4 -> operatingCarrierName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        5 -> operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        6 -> departureAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        7 -> departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        // Scheduled times are required and are read through readTimestamp and then wrapped in
        // Timestamp. Estimated and actual times are read as untyped values and cast, so they may
        // stay null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))

        // The cast accepts null, so this field may end up null in the result. A non-null value of
        // any other runtime type makes the as cast throw ClassCastException, which aborts the
        // whole parse.
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

        11 -> arrivalAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        // durationInMinutes, delayAtArrivalInMinutes and totalDelayAtArrivalInMinutes are all read
        // with IntAdapter and are all required. A JSON object with no delay keys therefore fails
        // rather than defaulting to zero.
        12 -> durationInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

        13 -> arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))

        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?

        17 -> arrivalStatus = reader.nextString().let { rawValue ->
          FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }

        // delayReasonText is optional, unlike the required delay count read next. A flight can
        // carry delayAtArrivalInMinutes with no reason text.
        18 -> delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // Nothing here checks the sign or range of the delay. Whatever IntAdapter returns is
        // stored as is.
        19 -> delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

        // Like arrivalStatus, a raw string not found in FlightStatus.knownValues() becomes
        // UNKNOWN__ instead of failing the parse.
        20 -> departureStatus = reader.nextString().let { rawValue ->
          FlightStatus.knownValues().find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }

        // isCancelled, isPrepose and isCodeShare are required Booleans, while isReturnFlight
        // further down uses NullableBooleanAdapter and may stay null.
        21 -> isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

        22 -> isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

        23 -> isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

        24 -> flightDesignator = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        // updatedAt uses readAnyValue rather than the Default variant used for the other optional
        // times, and is cast to Timestamp2.
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

        26 -> isReturnFlight = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

        // arrivalCityEnglish is required in addition to arrivalCity, so a payload carrying only
        // arrivalCity fails in the build step.
        27 -> arrivalCityEnglish = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        28 -> departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        29 -> departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        30 -> arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        31 -> arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        32 -> totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

        // rescheduledFlight may be null or absent. diversionFlights is required, so a missing key
        // reaches g_2.z.
        33 -> rescheduledFlight = Adapters.nullableOf(Adapters.adapterOf(DeviceTripStepRescheduledFlightAdapter)).fromJson(reader, customScalarAdapters)

        // The list itself is required. A missing key reaches missingField after the loop, and
        // element parsing is done by HashCombiner.readList with the diversion adapter.
        34 -> diversionFlights = HashCombiner.readList(Adapters.adapterOf(DeviceTripStepDiversionFlightAdapter), reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // Every non-nullable field the loop left unset is passed with its key name to g_2.z. Optional
    // fields pass through as null.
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
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
        rescheduledFlight = rescheduledFlight,
        diversionFlights = diversionFlights ?: missingField(reader, "diversionFlights"),
    )
  }

  /**
   * This writes the same 35 keys in RESPONSE_NAMES order, each with the counterpart of its read
   * step, so a parsed value is written back in the shape it was read.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduledFlight,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES and as fromJson's branches, so output
    // produced here always presents its keys in that order.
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
    writer.name("scheduledDepartureAt")
    // HashCombiner.next writes all six time values: the two scheduled ones, the four estimated and
    // actual ones, and updatedAt. On the read side those come through three routes: readDouble
    // wrapped in Timestamp, readAnyValueDefault, and readAnyValue. A change to any read route
    // needs a check that next still writes a form that route accepts.
    HashCombiner.next.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
    writer.name("estimatedDepartureAt")
    // The estimated and actual times may be null here, unlike scheduledDepartureAt, and go through
    // the same next adapter.
    HashCombiner.next.toJson(writer, customScalarAdapters, value.estimatedDepartureAt)
    writer.name("actualDepartureAt")
    HashCombiner.next.toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // durationInMinutes is a non-null Int on the result, so IntAdapter always writes a number here
    // and never JSON null.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("arrivalCity")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
    writer.name("scheduledArrivalAt")
    HashCombiner.next.toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
    writer.name("estimatedArrivalAt")
    HashCombiner.next.toJson(writer, customScalarAdapters, value.estimatedArrivalAt)
    writer.name("actualArrivalAt")
    HashCombiner.next.toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Only rawValue is written. A status parsed as UNKNOWN__ is therefore written with UNKNOWN__'s
    // own rawValue, not the string originally received.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
    writer.name("departureStatus")
    // The read side looks up this same rawValue in FlightStatus.knownValues(). A status received
    // as a known raw string therefore comes back out as that exact string.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
    writer.name("isPrepose")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
    writer.name("isCodeShare")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
    writer.name("flightDesignator")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
    writer.name("updatedAt")
    // updatedAt is a Timestamp2, not a Timestamp, yet it is passed to the same next adapter as the
    // Timestamp fields.
    HashCombiner.next.toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("isReturnFlight")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
    writer.name("arrivalCityEnglish")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
    writer.name("departureGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
    writer.name("departureTerminal")
    // The four gate and terminal fields are optional on both sides, so a null is written with
    // NullableStringAdapter rather than being omitted.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.departureTerminal)
    writer.name("arrivalGate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
    writer.name("arrivalTerminal")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
    writer.name("totalDelayAtArrivalInMinutes")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters,
        value.totalDelayAtArrivalInMinutes)
    writer.name("rescheduledFlight")
    // nullableOf writes a null rescheduledFlight as JSON null. diversionFlights uses a plain list
    // adapter because the read side never lets it be null.
    Adapters.nullableOf(Adapters.adapterOf(DeviceTripStepRescheduledFlightAdapter)).toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // diversionFlights is the last key written. ListAdapter writes each element through the
    // diversion adapter in list order, and an empty list is written as [].
    ListAdapter(Adapters.adapterOf(DeviceTripStepDiversionFlightAdapter)).toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
