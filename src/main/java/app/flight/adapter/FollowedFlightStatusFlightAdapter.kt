/*
 * Converts one followed-flight status record between Apollo JSON and the FlightStatusFlight model,
 * in both directions. fromJson walks the object's keys with selectName against RESPONSE_NAMES and
 * keeps each recognised value in a local nullable holder. After the loop it builds the model,
 * calling missingField for every required field whose holder is still null. toJson writes the
 * fields back in the same key order, partly through chained calls on HashCombiner (also imported
 * as AdapterHelpers) that take the next key's name as an argument. Nested values are delegated to
 * FollowedFlightRescheduledFlightAdapter and to FlightAdapter16, imported as FlightListAdapter.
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
import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight
import app.flight3.FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.RescheduledFlight as FlightRescheduleInfo
import app.flight.adapter.FlightAdapter16 as FlightListAdapter
import app.models.types.FlightStatus
import util.HashCombiner
import util.HashCombiner as AdapterHelpers
import app.ui.Timestamp
import app.ui.Timestamp2

object FollowedFlightStatusFlightAdapter : Adapter<FlightStatusFlight> {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by that position, so inserting, removing or moving a name shifts every later branch.
   * For example, "scheduledDepartureAt" sits at index 8, which is the branch that builds a
   * Timestamp, and "diversionFlights" is last at 34.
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
    "rescheduledFlight",
    "diversionFlights"
  )

  /**
   * Keys may arrive in any order because each one is matched by its index rather than by its
   * position in the stream. A key that appears twice leaves the value read last, since each branch
   * simply reassigns its holder. An absent optional key leaves its field null, while an absent
   * required key ends in missingField when the model is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlightStatusFlight {
    // Every holder starts as null, so after the loop null means the key was never seen or a
    // nullable adapter read a JSON null. The required-field checks below test exactly this.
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
    var rescheduledFlight: FlightRescheduleInfo? = null
    var diversionFlights: List<FlightStatusFlight.DiversionFlight>? = null
    // The only exit is the else branch, taken when selectName yields no index in 0..34. The model
    // is therefore built only after the reader has left this loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Non-null fields are read with StringAdapter and fields the model allows to be null with
        // NullableStringAdapter, for example aircraftType at index 1. The as String? casts only
        // widen the type to fit the nullable holders.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> departureCountryCode =
            StringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        4 -> operatingCarrierName =
            StringAdapter.fromJson(reader, customScalarAdapters) as String?
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        6 -> departureAirportCode =
            StringAdapter.fromJson(reader, customScalarAdapters) as String?
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        8 -> scheduledDepartureAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // Scheduled times, at indexes 8 and 14, are always built as a Timestamp from
        // HashCombiner.readDouble. Estimated and actual times instead go through
        // AdapterHelpers.readNullableTimestamp and may stay null.
        9 -> estimatedDepartureAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode =
            StringAdapter.fromJson(reader, customScalarAdapters) as String?
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        14 -> scheduledArrivalAt =
            Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // The arrival side repeats the departure split: index 14 always yields a Timestamp, while
        // indexes 15 and 16 may leave null.
        15 -> estimatedArrivalAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt =
            AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! turns a JSON null here into a NullPointerException, so arrivalStatus is never
          // null once its key has been read. Any string that matches no FlightStatus rawValue, for
          // example "XYZ", becomes FlightStatus.UNKNOWN__ rather than failing, and the original
          // text is not kept.
          val rawValue = reader.nextString()!!
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?:
              FlightStatus.UNKNOWN__
        }
        // delayReasonText may be null. The two delay counts at indexes 19 and 32 use the non-null
        // IntAdapter and are required when the model is built.
        18 -> delayReasonText =
            NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        20 -> {
          // This is the same lookup as for arrivalStatus. toJson writes both statuses back as
          // rawValue, so the two mappings must stay alike.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?:
              FlightStatus.UNKNOWN__
        }
        // The flags at indexes 21 to 23 use BooleanAdapter and are required. Only isReturnFlight
        // at index 26 uses NullableBooleanAdapter and is passed through as it is.
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        25 -> updatedAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        33 -> rescheduledFlight =
            FollowedFlightRescheduledFlightAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters) as FlightRescheduleInfo?
        34 -> diversionFlights =
            util.HashCombiner.readList(FlightListAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }
    // g_2.z reports a required field that is missing; the throw only guards its return
    return FlightStatusFlight(
      __typename = __typename ?: run {
        // Named arguments are evaluated in the order written, so when several required keys are
        // absent, the one reported is the first in this list, here __typename.
        missingField(reader, "__typename")
        throw NullPointerException()
      },
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode ?: run {
        missingField(reader, "departureCountryCode")
        throw NullPointerException()
      },
      arrivalCountryCode = arrivalCountryCode ?: run {
        missingField(reader, "arrivalCountryCode")
        throw NullPointerException()
      },
      operatingCarrierName = operatingCarrierName ?: run {
        missingField(reader, "operatingCarrierName")
        throw NullPointerException()
      },
      operatingCarrier = operatingCarrier ?: run {
        missingField(reader, "operatingCarrier")
        throw NullPointerException()
      },
      departureAirportCode = departureAirportCode ?: run {
        missingField(reader, "departureAirportCode")
        throw NullPointerException()
      },
      departureCity = departureCity ?: run {
        missingField(reader, "departureCity")
        throw NullPointerException()
      },
      scheduledDepartureAt = scheduledDepartureAt ?: run {
        // This holder can only be null if key 8 never appeared, because that branch always
        // constructs a Timestamp.
        missingField(reader, "scheduledDepartureAt")
        throw NullPointerException()
      },
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode ?: run {
        missingField(reader, "arrivalAirportCode")
        throw NullPointerException()
      },
      durationInMinutes = durationInMinutes ?: run {
        missingField(reader, "durationInMinutes")
        throw NullPointerException()
      },
      arrivalCity = arrivalCity ?: run {
        missingField(reader, "arrivalCity")
        throw NullPointerException()
      },
      scheduledArrivalAt = scheduledArrivalAt ?: run {
        missingField(reader, "scheduledArrivalAt")
        throw NullPointerException()
      },
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus ?: run {
        // arrivalStatus is likewise null only when its key was absent, because branch 17 either
        // assigns a value or throws.
        missingField(reader, "arrivalStatus")
        throw NullPointerException()
      },
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: run {
        missingField(reader, "delayAtArrivalInMinutes")
        throw NullPointerException()
      },
      departureStatus = departureStatus ?: run {
        missingField(reader, "departureStatus")
        throw NullPointerException()
      },
      isCancelled = isCancelled ?: run {
        missingField(reader, "isCancelled")
        throw NullPointerException()
      },
      isPrepose = isPrepose ?: run {
        missingField(reader, "isPrepose")
        throw NullPointerException()
      },
      isCodeShare = isCodeShare ?: run {
        missingField(reader, "isCodeShare")
        throw NullPointerException()
      },
      flightDesignator = flightDesignator ?: run {
        missingField(reader, "flightDesignator")
        throw NullPointerException()
      },
      updatedAt = updatedAt,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish ?: run {
        missingField(reader, "arrivalCityEnglish")
        throw NullPointerException()
      },
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: run {
        missingField(reader, "totalDelayAtArrivalInMinutes")
        throw NullPointerException()
      },
      rescheduledFlight = rescheduledFlight,
      diversionFlights = diversionFlights ?: run {
        // rescheduledFlight may be absent or null because its adapter is wrapped in nullable().
        // diversionFlights, read through HashCombiner.readList with FlightListAdapter, has no such
        // wrapper and must be present.
        missingField(reader, "diversionFlights")
        throw NullPointerException()
      }
    )
  }

  /**
   * No beginObject or endObject call appears here; the nested adapters in this file are wrapped
   * with obj() where they are used. Keys are written in RESPONSE_NAMES order, so each key written
   * matches the index fromJson expects.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlightStatusFlight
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
    // From here on, several helpers receive the next key as their last argument, and no
    // writer.name call precedes the value that key labels. If a field is moved or removed, the
    // name passed to the preceding helper must change with it.
    AdapterHelpers.writeThenName(StringAdapter, writer, customScalarAdapters, value.departureCity,
        "scheduledDepartureAt")
    // The inner call is an argument, so it runs first: it receives scheduledDepartureAt and the
    // name "estimatedDepartureAt". Its result goes to writeNullableAndName together with
    // estimatedDepartureAt and the name "actualDepartureAt", and the returned object's toJson then
    // takes actualDepartureAt.
    HashCombiner.writeNullableAndName(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
          value.scheduledDepartureAt, "estimatedDepartureAt"),
      writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    AdapterHelpers.writeIntThenName(value.durationInMinutes, IntAdapter, writer,
        customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity,
        "scheduledArrivalAt")
    // This is the same nested chain for the arrival times, with the names "estimatedArrivalAt" and
    // "actualArrivalAt".
    HashCombiner.writeNullableAndName(
      AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters,
          value.scheduledArrivalAt, "estimatedArrivalAt"),
      writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // A status read as UNKNOWN__ is written back as that entry's rawValue, not as the string that
    // was originally received.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "departureStatus")
    // No writer.name("departureStatus") appears here; that key was passed to the writeIntThenName
    // call above.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each call takes one flag plus the key of the field after it. The third call passes
    // "flightDesignator", whose value is handed to the next call.
    HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // The returned object's toJson takes updatedAt, whose key is the last argument to
    // writeStringAndName.
    HashCombiner.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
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
    AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer,
        customScalarAdapters, "rescheduledFlight")
    // No writer.name("rescheduledFlight") precedes this call; the key was passed to
    // writeIntThenName above. nullable() lets a null rescheduledFlight be written.
    FollowedFlightRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.rescheduledFlight)
    writer.name("diversionFlights")
    // This is the write-side counterpart of HashCombiner.readList. It has no nullable() wrapper,
    // matching the required check in fromJson.
    ListAdapter(FlightListAdapter.obj()).toJson(writer, customScalarAdapters,
        value.diversionFlights)
  }
}
