/*
 * Converts one diversion-flight object of the device trips response between JSON and its generated
 * model class. fromJson reads each known field into a nullable local as its name turns up, in any
 * order. It then builds the model, throwing through missingField for any required field that never
 * arrived. toJson writes the fields back in RESPONSE_FIELDS order, partly through chained helper
 * calls that take the following field's name as an argument. Neither method opens or closes the
 * JSON object itself; wrapping an adapter with obj(), as done for the nested rescheduled flight,
 * handles that.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import app.flight3.DeviceTripsQuery
import util.HashCombiner as JsonFieldHelpers
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * A stateless singleton, so one instance serves every parse and write; its only field is the fixed
 * list of names.
 */
object FlightValuesDiversionFlightAdapter : Adapter<DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight> {
  /**
   * Positions in this list are the indices selectName returns and the when branches below match
   * on. For example, index 17 is arrivalStatus. Inserting or reordering a name without renumbering
   * the branches sends values into the wrong local.
   */
  val RESPONSE_FIELDS = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight {
    // Every local starts as null so the return statement can tell an absent field from a present
    // one. If a field is sent twice, the second assignment overwrites the first and the last value
    // read is kept.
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
    var rescheduledFlight: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight.RescheduledFlight? = null
    // Runs until selectName no longer yields a name from RESPONSE_FIELDS, at which point the else
    // branch breaks out; fields may arrive in any order.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // aircraftType uses the nullable adapter, so a JSON null is accepted here and passed
        // through to the model as null.
        1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scheduled times are built by wrapping a double read from the reader in Timestamp.
        // The estimated and actual times below come from a generic read cast to Timestamp?, and
        // the model accepts null for them.
        8 -> scheduledDepartureAt = Timestamp(JsonFieldHelpers.readDouble(reader, customScalarAdapters))
        9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> scheduledArrivalAt = Timestamp(JsonFieldHelpers.readDouble(reader, customScalarAdapters))
        15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
        17 -> {
          // A JSON null at this position makes the !! throw, so arrivalStatus ends up as either a
          // matching entry or UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Raw values not known to this build map to UNKNOWN__
          arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> {
          // Same lookup as arrivalStatus: a linear search of FlightStatus.entries by rawValue,
          // falling back to UNKNOWN__ when nothing matches.
          val rawValue = reader.nextString()!!
          departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
        }
        21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
        // updatedAt uses readAnyValue rather than readAnyValueDefault and is optional in the
        // model, so an absent field leaves it null.
        25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null produce a null rescheduledFlight. obj() handles the nested
        // object's braces around the child adapter's field reads.
        33 -> rescheduledFlight = FlightValuesDiversionRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields go through ?: missingField, which throws and names the field. Optional
    // fields pass null on: aircraftType, the estimated and actual times, delayReasonText,
    // updatedAt, isReturnFlight, gates, terminals and rescheduledFlight. For example, a response
    // without durationInMinutes fails here even if every other field was read.
    return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight(__typename = __typename ?: missingField(reader, "__typename"), aircraftType = aircraftType, departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"), arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"), operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"), operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"), departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"), departureCity = departureCity ?: missingField(reader, "departureCity"), scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"), estimatedDepartureAt = estimatedDepartureAt, actualDepartureAt = actualDepartureAt, arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"), durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"), arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"), scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"), estimatedArrivalAt = estimatedArrivalAt, actualArrivalAt = actualArrivalAt, arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"), delayReasonText = delayReasonText, delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"), departureStatus = departureStatus ?: missingField(reader, "departureStatus"), isCancelled = isCancelled ?: missingField(reader, "isCancelled"), isPrepose = isPrepose ?: missingField(reader, "isPrepose"), isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"), flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"), updatedAt = updatedAt, isReturnFlight = isReturnFlight, arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"), departureGate = departureGate, departureTerminal = departureTerminal, arrivalGate = arrivalGate, arrivalTerminal = arrivalTerminal, totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"), rescheduledFlight = rescheduledFlight)
  }

  /**
   * Writes fields in RESPONSE_FIELDS order. Where a helper takes a trailing field name, the next
   * value is written with no writer.name call of its own, so each such name must stay paired with
   * the call that follows it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight.DiversionFlight) {
    StringAdapter.toJson(writer.name("__typename"), customScalarAdapters, value.__typename)
    NullableStringAdapter.toJson(writer.name("aircraftType"), customScalarAdapters, value.aircraftType)
    StringAdapter.toJson(writer.name("departureCountryCode"), customScalarAdapters, value.departureCountryCode)
    StringAdapter.toJson(writer.name("arrivalCountryCode"), customScalarAdapters, value.arrivalCountryCode)
    StringAdapter.toJson(writer.name("operatingCarrierName"), customScalarAdapters, value.operatingCarrierName)
    StringAdapter.toJson(writer.name("operatingCarrier"), customScalarAdapters, value.operatingCarrier)
    StringAdapter.toJson(writer.name("departureAirportCode"), customScalarAdapters, value.departureAirportCode)
    // The name for departureCity is written here, and its value goes through the helper below,
    // whose last argument is scheduledDepartureAt.
    writer.name("departureCity")
    AdapterHelpers.writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
    // One nested chain writes scheduledDepartureAt, estimatedDepartureAt and actualDepartureAt.
    // Each inner call's trailing name belongs to the field the enclosing call writes, and the
    // chain ends with toJson for actualDepartureAt.
    JsonFieldHelpers.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
    StringAdapter.toJson(writer.name("arrivalAirportCode"), customScalarAdapters, value.arrivalAirportCode)
    writer.name("durationInMinutes")
    // durationInMinutes goes through IntAdapter, and the trailing name arrivalCity belongs to the
    // value the next line writes.
    AdapterHelpers.writeIntThenName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
    AdapterHelpers.writeFieldThenName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
    JsonFieldHelpers.writeThenName(AdapterHelpers.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
    // Enums are written as their rawValue string, the same key fromJson matches on. A value that
    // fromJson mapped to UNKNOWN__ no longer carries the string it was read from.
    writer.name("arrivalStatus").value(value.arrivalStatus.rawValue)
    NullableStringAdapter.toJson(writer.name("delayReasonText"), customScalarAdapters, value.delayReasonText)
    writer.name("delayAtArrivalInMinutes")
    AdapterHelpers.writeIntThenName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
    // There is no name call here because the preceding helper was given departureStatus as its
    // trailing name.
    writer.value(value.departureStatus.rawValue)
    writer.name("isCancelled")
    // Each boolean helper writes one flag and passes on the next name in the sequence: isPrepose,
    // then isCodeShare, then flightDesignator.
    JsonFieldHelpers.writeBooleanThenName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
    JsonFieldHelpers.writeBooleanThenName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
    JsonFieldHelpers.writeBooleanThenName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
    // Writes flightDesignator, then writes updatedAt through the toJson of the object this call
    // returns, under the name passed last.
    JsonFieldHelpers.write(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
    NullableBooleanAdapter.toJson(writer.name("isReturnFlight"), customScalarAdapters, value.isReturnFlight)
    StringAdapter.toJson(writer.name("arrivalCityEnglish"), customScalarAdapters, value.arrivalCityEnglish)
    NullableStringAdapter.toJson(writer.name("departureGate"), customScalarAdapters, value.departureGate)
    NullableStringAdapter.toJson(writer.name("departureTerminal"), customScalarAdapters, value.departureTerminal)
    NullableStringAdapter.toJson(writer.name("arrivalGate"), customScalarAdapters, value.arrivalGate)
    NullableStringAdapter.toJson(writer.name("arrivalTerminal"), customScalarAdapters, value.arrivalTerminal)
    writer.name("totalDelayAtArrivalInMinutes")
    // The trailing name rescheduledFlight pairs with the next line, which writes either null or a
    // nested object through obj().
    AdapterHelpers.writeIntThenName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
    FlightValuesDiversionRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
  }
}
