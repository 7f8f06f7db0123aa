/*
 * Converts a RescheduledFlight result to and from JSON field by field. fromJson matches each
 * incoming name against FIELD_NAMES and decodes its value into a nullable local. Once selectName
 * gives no listed index, it checks the required fields and builds the result. toJson emits the
 * fields in the same order as the list. Timestamps and statuses take their own paths: scheduled
 * times come from a double, other times from generic value reads cast to their types, and statuses
 * from raw strings matched against FlightStatus.knownStatuses.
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
import app.flight3.FlightStatusByAirportsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import util.HashCombiner as AdapterHelpers

object FlightAdapter35 : Adapter<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight> {
  /**
   * A name's position here is the index selectName returns, and the when in fromJson maps each
   * index to its field. For example, "durationInMinutes" at index 12 goes to IntAdapter. Inserting
   * or reordering a name shifts every later case, so the list and the when must change together.
   */
  val FIELD_NAMES = listOf(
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
   * The while loop is never left by a break; it ends only by returning from the else branch or by
   * a thrown exception.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight {
    // Every field starts as null so the else branch can tell an absent required field from a
    // present one. Optional fields simply stay null when absent.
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

    while (true) {
      // A name that occurs twice overwrites the earlier value, since each case just assigns.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Scheduled departure is read as a double through HashCombiner.readDouble and wrapped in
        // Timestamp. The estimated and actual times are instead read as generic values.
        8 -> {
          val n = HashCombiner.readDouble(reader,customScalarAdapters)
          scheduledDepartureAt = Timestamp(n)
        }


        // The as Timestamp? cast throws ClassCastException if readAnyValueDefault yields anything
        // but a Timestamp or null. Null is accepted because these times are not checked in the
        // else branch.
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)  as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Mirrors case 8: a double wrapped in Timestamp, and this field is required below.
        14 -> {
          val dur = HashCombiner.readDouble(reader, customScalarAdapters)
          scheduledArrivalAt = Timestamp(dur)
        }
        15 ->  estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> arrivalStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull{ it.rawValue == rawValue}
          ?: FlightStatus.UNKNOWN__ }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // Same lookup as arrivalStatus, with the same UNKNOWN__ fallback.
        20 -> departureStatus = reader.nextString()!!.let { rawValue -> FlightStatus.knownStatuses.firstOrNull{ it.rawValue == rawValue}
          ?: FlightStatus.UNKNOWN__ }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses readAnyValue rather than readAnyValueDefault and casts to Timestamp2?. Like the
        // other nullable fields, it is not checked below.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Reached when selectName returns no index in 0..32. Only these 21 fields are required;
          // the rest may stay null. missingField reports the first absent one in this order, so a
          // response lacking both isCancelled and flightDesignator reports isCancelled.
          if (typename == null) throw missingField(reader, "__typename")
          if (departureCountryCode == null) throw missingField(reader, "departureCountryCode")
          if (arrivalCountryCode == null) throw missingField(reader, "arrivalCountryCode")
          if (operatingCarrierName == null) throw missingField(reader, "operatingCarrierName")
          if (operatingCarrier == null) throw missingField(reader, "operatingCarrier")
          if (departureAirportCode == null) throw missingField(reader, "departureAirportCode")
          if (departureCity == null) throw missingField(reader, "departureCity")
          if (scheduledDepartureAt == null) throw missingField(reader, "scheduledDepartureAt")
          if (arrivalAirportCode == null) throw missingField(reader, "arrivalAirportCode")
          if (durationInMinutes == null) throw missingField(reader, "durationInMinutes")
          if (arrivalCity == null) throw missingField(reader, "arrivalCity")
          if (scheduledArrivalAt == null) throw missingField(reader, "scheduledArrivalAt")
          if (arrivalStatus == null) throw missingField(reader, "arrivalStatus")
          if (delayAtArrivalInMinutes == null) throw missingField(reader, "delayAtArrivalInMinutes")
          if (departureStatus == null) throw missingField(reader, "departureStatus")
          if (isCancelled == null) throw missingField(reader, "isCancelled")
          if (isPrepose == null) throw missingField(reader, "isPrepose")
          if (isCodeShare == null) throw missingField(reader, "isCodeShare")
          if (flightDesignator == null) throw missingField(reader, "flightDesignator")
          if (arrivalCityEnglish == null) throw missingField(reader, "arrivalCityEnglish")
          if (totalDelayAtArrivalInMinutes == null) throw missingField(reader, "totalDelayAtArrivalInMinutes")
          // Arguments are positional, so their order must match the RescheduledFlight constructor.
          // A new field needs an entry in FIELD_NAMES, a when case and a slot here.
          return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight(
              typename, aircraftType, departureCountryCode, arrivalCountryCode, operatingCarrierName, operatingCarrier, departureAirportCode, departureCity,
              scheduledDepartureAt, estimatedDepartureAt, actualDepartureAt, arrivalAirportCode, durationInMinutes, arrivalCity, scheduledArrivalAt,
              estimatedArrivalAt, actualArrivalAt, arrivalStatus!!, delayReasonText, delayAtArrivalInMinutes!!, departureStatus!!, isCancelled!!, isPrepose!!,
              isCodeShare!!, flightDesignator, updatedAt, isReturnFlight, arrivalCityEnglish, departureGate, departureTerminal, arrivalGate, arrivalTerminal,
              totalDelayAtArrivalInMinutes)
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result.RescheduledFlight
  ) {
    // Fields are written in FIELD_NAMES order, each with the adapter used by its fromJson case.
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
    // Each write helper writes the given value and then the name of the following field.
    AdapterHelpers.writeStringField(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Writes scheduledDepartureAt, and the result feeds writeFieldChained, which writes
    // estimatedDepartureAt. The object it returns then writes actualDepartureAt, so the three
    // times come out in list order with no separate name calls.
    HashCombiner.writeFieldChained(
        AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
    ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
    // Plain name and value pairs resume here because the chain above ended by writing a value, not
    // a name.
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // durationInMinutes is followed by the arrivalCity name, so the next line writes the
    // arrivalCity value with no name call. Removing either helper call means adding the matching
    // writer.name back.
    AdapterHelpers.writeIntField(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeStringField(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // Same three-step chain as for departure, for the arrival times.
    HashCombiner.writeFieldChained(
        AdapterHelpers.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
    ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
    // Statuses are written as their rawValue strings, the form fromJson matches against
    // knownStatuses.
    writer.name("arrivalStatus")
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    // This helper ends with the departureStatus name, which is why the next line writes the raw
    // value directly.
    AdapterHelpers.writeIntField(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each boolean write emits its flag and the next flag's name. The last one ends with the
    // flightDesignator name, which the following string write fills.
    HashCombiner.writeBooleanField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator and the updatedAt name, and the returned object then writes
    // updatedAt itself.
    HashCombiner.writeStringFieldChained(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .toJson(writer, customScalarAdapters, value.updatedAt)
    // From here each field has its own name call again, and the nullable adapters write JSON null
    // for absent values.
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
