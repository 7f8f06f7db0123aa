/*
 * Converts one flight-status search result between JSON and
 * SearchFlightStatusFlightsByFlightDesignator.Result. The result covers airports, cities, carrier,
 * scheduled and live times, statuses, delays, gates, and nested rescheduled and diversion flights.
 * fromJson keeps one nullable local per member and fills each as its key arrives, in any order. It
 * then builds Result in one call, throwing through missingField for each required member that
 * never arrived. toJson writes every member back in the order of RESPONSE_NAMES and passes nested
 * objects to ByFlightDesignatorRescheduledFlightAdapter and
 * ByFlightDesignatorDiversionFlightAdapter, and both methods must agree with RESPONSE_NAMES on
 * each key's index.
 */
package app.flight.adapter

import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import api.adapters.InstantTzAdapter as Timestamp2Adapter
import api.adapters.TimestampAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ByFlightDesignatorResultAdapter : Adapter<SearchFlightStatusFlightsByFlightDesignator.Result> {
  /**
   * There are thirty-five keys, and each key's position is its case number in fromJson. Inserting
   * or reordering a name shifts every later branch; for example, a new key placed before
   * isCancelled would be read by branch 21 with BooleanAdapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFlightStatusFlightsByFlightDesignator.Result {
    // Each local starts null and stays null if its key never arrives. For required members that
    // null later becomes a missingField failure, while optional members pass it on as is. A
    // repeated key overwrites the earlier value.
    var __typename: String? = null
    var aircraftType: String? = null
    var departureCountryCode_: String? = null
    var arrivalCountryCode_: String? = null
    var operatingCarrierName_: String? = null
    var operatingCarrier_: String? = null
    var departureAirportCode_: String? = null
    var departureCity_: String? = null
    var scheduledDepartureAt_: Timestamp? = null
    var estimatedDepartureAt: Timestamp? = null
    var actualDepartureAt: Timestamp? = null
    var arrivalAirportCode_: String? = null
    var durationInMinutes_: Int? = null
    var arrivalCity_: String? = null
    var scheduledArrivalAt_: Timestamp? = null
    var estimatedArrivalAt: Timestamp? = null
    var actualArrivalAt: Timestamp? = null
    var arrivalStatus_: FlightStatus? = null
    var delayReasonText: String? = null
    var delayAtArrivalInMinutes_: Int? = null
    var departureStatus_: FlightStatus? = null
    var isCancelled_: Boolean? = null
    var isPrepose_: Boolean? = null
    var isCodeShare_: Boolean? = null
    var flightDesignator_: String? = null
    // updatedAt uses Timestamp2 and Timestamp2Adapter, unlike the other times, which use Timestamp
    // and TimestampAdapter.
    var updatedAt_: Timestamp2? = null
    var isReturnFlight: Boolean? = null
    var arrivalCityEnglish_: String? = null
    var departureGate: String? = null
    var departureTerminal: String? = null
    var arrivalGate: String? = null
    var arrivalTerminal: String? = null
    var totalDelayAtArrivalInMinutes_: Int? = null
    var rescheduledFlight: SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight? = null
    var diversionFlights_: List<SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight>? = null
    // Runs until selectName gives a result outside 0..34, which the else branch treats as the end
    // of this object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // aircraftType uses NullableStringAdapter and has no missingField check, so it may be
        // absent or null.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode_ = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode_ = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName_ = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier_ = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode_ = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // Scheduled times use the plain TimestampAdapter. The estimated and actual times below are
        // wrapped in nullable(), which turns a JSON null into null before TimestampAdapter is
        // reached.
        8 -> scheduledDepartureAt_ = TimestampAdapter.fromJson(reader, customScalarAdapters)
        9 -> estimatedDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        10 -> actualDepartureAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> arrivalAirportCode_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // Duration and the delay counts use the non-null IntAdapter and are required in the
        // result.
        12 -> durationInMinutes_ = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity_ = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt_ = TimestampAdapter.fromJson(reader, customScalarAdapters)
        15 -> estimatedArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        16 -> actualArrivalAt = TimestampAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Compares the string with each FlightStatus rawValue in turn. A string that matches none
        // becomes UNKNOWN__, so an unrecognised status is kept as a value instead of failing the
        // read. nextString() is forced with !!, so a JSON null here throws.
        17 -> arrivalStatus_ = reader.nextString()!!.let { rawValue -> FlightStatus.values().firstOrNull { it.rawValue == rawValue }?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes_ = IntAdapter.fromJson(reader, customScalarAdapters)
        // Same lookup as arrivalStatus, run separately, so departure and arrival can resolve to
        // different constants.
        20 -> departureStatus_ = reader.nextString()!!.let { rawValue -> FlightStatus.values().firstOrNull { it.rawValue == rawValue }?: FlightStatus.UNKNOWN__ }
        // The three flags isCancelled, isPrepose and isCodeShare use the non-null BooleanAdapter
        // and are required, unlike isReturnFlight, which uses NullableBooleanAdapter.
        21 -> isCancelled_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read through nullable() and later passed to Result without missingField, so an absent
        // key and a JSON null both leave updatedAt null.
        25 -> updatedAt_ = Timestamp2Adapter.nullable().fromJson(reader, customScalarAdapters)
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish_ = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes_ = IntAdapter.fromJson(reader, customScalarAdapters)
        // A null or absent rescheduledFlight is accepted. A present one must be a full object read
        // by ByFlightDesignatorRescheduledFlightAdapter.
        33 -> rescheduledFlight = ByFlightDesignatorRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each array element is read as an object by ByFlightDesignatorDiversionFlightAdapter. The
        // list itself is required, but an empty array yields an empty list and passes the
        // missingField check below.
        34 -> diversionFlights_ = ByFlightDesignatorDiversionFlightAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first required local still null makes missingField throw, so a partly filled Result is
    // never returned. Optional members, such as aircraftType or the gates, are passed through even
    // when null.
    return SearchFlightStatusFlightsByFlightDesignator.Result(
      typename = __typename ?: missingField(reader, "__typename"),
      aircraftType = aircraftType,
      departureCountryCode = departureCountryCode_ ?: missingField(reader, "departureCountryCode"),
      arrivalCountryCode = arrivalCountryCode_ ?: missingField(reader, "arrivalCountryCode"),
      operatingCarrierName = operatingCarrierName_ ?: missingField(reader, "operatingCarrierName"),
      operatingCarrier = operatingCarrier_ ?: missingField(reader, "operatingCarrier"),
      departureAirportCode = departureAirportCode_ ?: missingField(reader, "departureAirportCode"),
      departureCity = departureCity_ ?: missingField(reader, "departureCity"),
      scheduledDepartureAt = scheduledDepartureAt_ ?: missingField(reader, "scheduledDepartureAt"),
      estimatedDepartureAt = estimatedDepartureAt,
      actualDepartureAt = actualDepartureAt,
      arrivalAirportCode = arrivalAirportCode_ ?: missingField(reader, "arrivalAirportCode"),
      durationInMinutes = durationInMinutes_ ?: missingField(reader, "durationInMinutes"),
      arrivalCity = arrivalCity_ ?: missingField(reader, "arrivalCity"),
      scheduledArrivalAt = scheduledArrivalAt_ ?: missingField(reader, "scheduledArrivalAt"),
      estimatedArrivalAt = estimatedArrivalAt,
      actualArrivalAt = actualArrivalAt,
      arrivalStatus = arrivalStatus_ ?: missingField(reader, "arrivalStatus"),
      delayReasonText = delayReasonText,
      delayAtArrivalInMinutes = delayAtArrivalInMinutes_ ?: missingField(reader, "delayAtArrivalInMinutes"),
      departureStatus = departureStatus_ ?: missingField(reader, "departureStatus"),
      isCancelled = isCancelled_ ?: missingField(reader, "isCancelled"),
      isPrepose = isPrepose_ ?: missingField(reader, "isPrepose"),
      isCodeShare = isCodeShare_ ?: missingField(reader, "isCodeShare"),
      flightDesignator = flightDesignator_ ?: missingField(reader, "flightDesignator"),
      updatedAt = updatedAt_,
      isReturnFlight = isReturnFlight,
      arrivalCityEnglish = arrivalCityEnglish_ ?: missingField(reader, "arrivalCityEnglish"),
      departureGate = departureGate,
      departureTerminal = departureTerminal,
      arrivalGate = arrivalGate,
      arrivalTerminal = arrivalTerminal,
      totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes_ ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
      rescheduledFlight = rescheduledFlight,
      diversionFlights = diversionFlights_ ?: missingField(reader, "diversionFlights")
    )
  }

  /**
   * Writes only name and value pairs, with no beginObject or endObject, so the writer must already
   * be inside an object, as obj() ensures for nested use. Every member is written, including
   * optional ones that are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFlightStatusFlightsByFlightDesignator.Result) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
    TimestampAdapter.toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
    writer.name("estimatedDepartureAt")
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
    // Enums are written as their rawValue. A status read as UNKNOWN__ is written with that
    // constant's rawValue, not the string first received.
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
    // Timestamp2Adapter is wrapped in nullable() here too, so a null updatedAt writes JSON null.
    Timestamp2Adapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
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
    // nullable() writes JSON null when there is no rescheduled flight. Otherwise obj() opens and
    // closes the object around the nested adapter's members.
    ByFlightDesignatorRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // Writes a JSON array with one object per diversion flight; an empty list writes an empty
    // array.
    ByFlightDesignatorDiversionFlightAdapter.obj().list().toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
