/*
 * Maps one flight record of the device trips response between JSON and the generated Flight type.
 * It covers 35 fields, from schedule times and statuses to gates, a rescheduled flight and a list
 * of diversion flights. fromJson reads names in any order into nullable locals. Once selectName
 * yields no listed index, it checks the 22 required fields and builds the Flight. toJson writes
 * the fields back in RESPONSE_NAMES order, partly through ParserUtils and HashCombiner helpers
 * that also take the next field's name, so its calls must stay in sequence.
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
import util.HashCombiner
import app.flight3.DeviceTripsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

object FlightValuesFlightAdapter : Adapter<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight> {

  /**
   * Holds 35 names, indices 0 to 34. Each index is the when branch in fromJson that stores that
   * field, and toJson writes the fields in this same order.
   */
  val RESPONSE_NAMES = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

  /**
   * Every local starts as null, meaning not yet read, and a name seen twice overwrites the earlier
   * value. Only the required fields are checked before construction, so the other 13, such as
   * aircraftType or rescheduledFlight, may stay null when absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight {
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
    var rescheduledFlight: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.RescheduledFlight? = null
    var diversionFlights: List<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Nullable adapters accept a JSON null. StringAdapter, IntAdapter and BooleanAdapter are
        // used for the fields that the check block below requires.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled time is constructed from the Double that HashCombiner.readDouble returns,
        // so it is never null once its name appears. The estimated and actual times in branches 9
        // and 10 come from ParserUtils.readAnyValueDefault and may be null.
        8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        // The as cast to Timestamp? admits null but throws ClassCastException if the helper
        // returns any other type.
        9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses the same construction as scheduledDepartureAt, so scheduledArrivalAt is required
        // and non-null, while branches 15 and 16 stay optional.
        14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // The !! turns a null result from nextString into a NullPointerException, so a null
          // arrivalStatus fails here rather than at the required check.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__.
          arrivalStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          val rawValue = reader.nextString()!!
          // Uses the same rawValue lookup as arrivalStatus, so an unrecognised departure status
          // still yields a non-null value and passes the required check.
          departureStatus = FlightStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt goes through readAnyValue rather than readAnyValueDefault and is cast to
        // Timestamp2?, a different type from the other times. It is not among the required fields.
        25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both delay counts are required, so both keys must be present. A value of 0 passes the
        // check because only null is rejected.
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested object's braces around FlightValuesRescheduledFlightAdapter, and
        // nullable() lets a JSON null give null. That is allowed because rescheduledFlight is not
        // checked below.
        33 -> rescheduledFlight = FlightValuesRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // diversionFlights must be present, but an empty JSON array still passes the null check
        // below and gives an empty list.
        34 -> diversionFlights = HashCombiner.readList(FlightValuesDiversionFlightAdapter.obj(), reader, customScalarAdapters)
        else -> {
          // The checks run in a fixed order and stop at the first null. For example, if both
          // departureCity and arrivalCity are absent, only departureCity is reported.
          if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
          }
          if (departureCountryCode == null) {
            missingField(reader, "departureCountryCode")
            throw NullPointerException()
          }
          if (arrivalCountryCode == null) {
            missingField(reader, "arrivalCountryCode")
            throw NullPointerException()
          }
          if (operatingCarrierName == null) {
            missingField(reader, "operatingCarrierName")
            throw NullPointerException()
          }
          if (operatingCarrier == null) {
            missingField(reader, "operatingCarrier")
            throw NullPointerException()
          }
          if (departureAirportCode == null) {
            missingField(reader, "departureAirportCode")
            throw NullPointerException()
          }
          if (departureCity == null) {
            missingField(reader, "departureCity")
            throw NullPointerException()
          }
          // This only trips when the key never appeared, since branch 8 always stores a
          // constructed Timestamp.
          if (scheduledDepartureAt == null) {
            missingField(reader, "scheduledDepartureAt")
            throw NullPointerException()
          }
          if (arrivalAirportCode == null) {
            missingField(reader, "arrivalAirportCode")
            throw NullPointerException()
          }
          if (durationInMinutes == null) {
            missingField(reader, "durationInMinutes")
            throw NullPointerException()
          }
          if (arrivalCity == null) {
            missingField(reader, "arrivalCity")
            throw NullPointerException()
          }
          if (scheduledArrivalAt == null) {
            missingField(reader, "scheduledArrivalAt")
            throw NullPointerException()
          }
          // Unknown strings become UNKNOWN__, so this only fires when arrivalStatus was absent
          // from the object.
          if (arrivalStatus == null) {
            missingField(reader, "arrivalStatus")
            throw NullPointerException()
          }
          if (delayAtArrivalInMinutes == null) {
            missingField(reader, "delayAtArrivalInMinutes")
            throw NullPointerException()
          }
          if (departureStatus == null) {
            missingField(reader, "departureStatus")
            throw NullPointerException()
          }
          if (isCancelled == null) {
            missingField(reader, "isCancelled")
            throw NullPointerException()
          }
          if (isPrepose == null) {
            missingField(reader, "isPrepose")
            throw NullPointerException()
          }
          if (isCodeShare == null) {
            missingField(reader, "isCodeShare")
            throw NullPointerException()
          }
          if (flightDesignator == null) {
            missingField(reader, "flightDesignator")
            throw NullPointerException()
          }
          if (arrivalCityEnglish == null) {
            missingField(reader, "arrivalCityEnglish")
            throw NullPointerException()
          }
          if (totalDelayAtArrivalInMinutes == null) {
            missingField(reader, "totalDelayAtArrivalInMinutes")
            throw NullPointerException()
          }
          if (diversionFlights == null) {
            missingField(reader, "diversionFlights")
            throw NullPointerException()
          }
          // After the checks, Kotlin smart-casts each required local to non-null. The optional
          // locals are passed as they are and may be null.
          return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight(__typename = __typename, aircraftType = aircraftType, departureCountryCode = departureCountryCode, arrivalCountryCode = arrivalCountryCode, operatingCarrierName = operatingCarrierName, operatingCarrier = operatingCarrier, departureAirportCode = departureAirportCode, departureCity = departureCity, scheduledDepartureAt = scheduledDepartureAt, estimatedDepartureAt = estimatedDepartureAt, actualDepartureAt = actualDepartureAt, arrivalAirportCode = arrivalAirportCode, durationInMinutes = durationInMinutes, arrivalCity = arrivalCity, scheduledArrivalAt = scheduledArrivalAt, estimatedArrivalAt = estimatedArrivalAt, actualArrivalAt = actualArrivalAt, arrivalStatus = arrivalStatus, delayReasonText = delayReasonText, delayAtArrivalInMinutes = delayAtArrivalInMinutes, departureStatus = departureStatus, isCancelled = isCancelled, isPrepose = isPrepose, isCodeShare = isCodeShare, flightDesignator = flightDesignator, updatedAt = updatedAt, isReturnFlight = isReturnFlight, arrivalCityEnglish = arrivalCityEnglish, departureGate = departureGate, departureTerminal = departureTerminal, arrivalGate = arrivalGate, arrivalTerminal = arrivalTerminal, totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes, rescheduledFlight = rescheduledFlight, diversionFlights = diversionFlights)
        }
      }
    }
  }

  /**
   * Writes the fields in RESPONSE_NAMES order without opening or closing the object, so the caller
   * must wrap it. From departureCity onward, several field names are not written by writer.name
   * but passed as the last argument of a helper call. Each such argument must name the field whose
   * value the next statement writes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight) {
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
    // The "...ThenName" helpers write a value and then the name of the following field.
    ParserUtils.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // Kotlin evaluates the inner writeTimestampThenName call first, so scheduledDepartureAt is
    // handled before estimatedDepartureAt. The object returned by writeNullableThenName then
    // writes actualDepartureAt through its toJson.
    HashCombiner.writeNullableThenName(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
    writer.name("arrivalAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // Passes arrivalCity as the next name, which is why the following line writes the arrivalCity
    // value with no writer.name call of its own.
    ParserUtils.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    ParserUtils.writeValueThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    // Mirrors the departure chain: the scheduled, then estimated, then actual arrival time.
    HashCombiner.writeNullableThenName(ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
    writer.name("arrivalStatus")
    // Statuses are written as their rawValue strings, the same strings fromJson matches when
    // reading them back.
    writer.value(value.arrivalStatus.rawValue)
    writer.name("delayReasonText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    // No writer.name precedes this value, because the call above already passed departureStatus as
    // the next name.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // The three boolean calls chain their names. Each passes the field that the next call writes,
    // ending with flightDesignator.
    HashCombiner.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    HashCombiner.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    HashCombiner.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // HashCombiner.write handles flightDesignator and takes updatedAt as the next name. The object
    // it returns writes the updatedAt value.
    HashCombiner.write(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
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
    ParserUtils.writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
    // The rescheduledFlight name comes from the call above. nullable() writes a JSON null when
    // there is no rescheduled flight.
    FlightValuesRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
    writer.name("diversionFlights")
    // The list is written through ListAdapter around the same obj() adapter, while fromJson reads
    // it through HashCombiner.readList.
    ListAdapter(FlightValuesDiversionFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
  }
}
