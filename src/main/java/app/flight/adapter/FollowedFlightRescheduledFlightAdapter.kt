/*
 * Converts one rescheduled flight inside a followed-flights query result between GraphQL JSON and
 * its generated model through Apollo's Adapter interface. fromJson reads keys into local nullables
 * by their position in RESPONSE_NAMES and maps the two status strings to FlightStatus. The time
 * fields go through HashCombiner readers. It then calls missingField for each required field
 * before building the model. toJson emits the same keys in list order, partly through HashCombiner
 * write helpers that take the following field's name as an argument, so several fields have no
 * writer.name call of their own in this file.
 */
package app.flight.adapter

import util.HashCombiner
import util.HashCombiner.readAnyValue
import util.HashCombiner.readAnyValueDefault
import util.HashCombiner.writeDoubleField
import util.HashCombiner.writeIntField
import app.flight3.FollowedFlightsQuery
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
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

object FollowedFlightRescheduledFlightAdapter : Adapter<FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.RescheduledFlight> {
	
	/**
	 * The when branches in fromJson are keyed by index into this list, from 0 for "__typename" to
	 * 32 for "totalDelayAtArrivalInMinutes". Adding or moving a name requires renumbering every
	 * later branch; otherwise values land in the wrong variables.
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
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.RescheduledFlight {
		var _typename: String? = null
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
		// The loop ends when selectName returns an index with no branch. A key that occurs twice
		// is read twice, and the later value wins.
		while (true) {
			when (reader.selectName(
			RESPONSE_NAMES
			)) {
				0 -> _typename = StringAdapter.fromJson(
				reader, customScalarAdapters)
				1 -> aircraftType = NullableStringAdapter.fromJson(
				reader, customScalarAdapters)
				2 -> departureCountryCode = StringAdapter.fromJson(
					reader, customScalarAdapters)
				3 -> arrivalCountryCode = StringAdapter.fromJson(
					reader, customScalarAdapters)
				4 -> operatingCarrierName = StringAdapter.fromJson(
					reader, customScalarAdapters)
				5 -> operatingCarrier = StringAdapter.fromJson(
					reader, customScalarAdapters)
				6 -> departureAirportCode = StringAdapter.fromJson(
					reader, customScalarAdapters)
				7 -> departureCity = StringAdapter.fromJson(
					reader, customScalarAdapters)
				// Only the two scheduled times are read as a double and wrapped in Timestamp, and
				// only they are checked below. The estimated and actual times use
				// readAnyValueDefault, updatedAt uses readAnyValue, and all of these may stay
				// null.
				8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
				9 -> estimatedDepartureAt = readAnyValueDefault(reader, customScalarAdapters)
				10 -> actualDepartureAt = readAnyValueDefault(reader, customScalarAdapters)
				11 -> arrivalAirportCode = StringAdapter.fromJson(
					reader, customScalarAdapters)
				12 -> durationInMinutes = IntAdapter.fromJson(
					reader, customScalarAdapters)
				13 -> arrivalCity = StringAdapter.fromJson(
					reader, customScalarAdapters)
				14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
				15 -> estimatedArrivalAt = readAnyValueDefault(reader, customScalarAdapters)
				16 -> actualArrivalAt = readAnyValueDefault(reader, customScalarAdapters)
				// Raw values without a matching constant map to UNKNOWN__
				17 -> arrivalStatus = reader.nextString()!!.let { rawValue ->
					FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
				}
				18 -> delayReasonText = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(
					reader, customScalarAdapters)
				// This uses the same mapping as arrivalStatus. Because of nextString()!!, an
				// explicit JSON null here throws NullPointerException instead of reaching
				// missingField. Any string that equals no constant's value becomes UNKNOWN__.
				20 -> departureStatus = reader.nextString()!!.let { rawValue ->
					FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
				}
				21 -> isCancelled = BooleanAdapter.fromJson(
					reader, customScalarAdapters)
				22 -> isPrepose = BooleanAdapter.fromJson(
					reader, customScalarAdapters)
				23 -> isCodeShare = BooleanAdapter.fromJson(
					reader, customScalarAdapters)
				24 -> flightDesignator = StringAdapter.fromJson(
					reader, customScalarAdapters)
				25 -> updatedAt = readAnyValue(reader, customScalarAdapters)
				26 -> isReturnFlight = NullableBooleanAdapter.fromJson(
					reader, customScalarAdapters)
				27 -> arrivalCityEnglish = StringAdapter.fromJson(
					reader, customScalarAdapters)
				28 -> departureGate = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				29 -> departureTerminal = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				30 -> arrivalGate = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				31 -> arrivalTerminal = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(
					reader, customScalarAdapters)
				else -> break
			}
		}
		
		// The checks run top to bottom and missingField throws, so the error names the earliest
		// absent field in this order. For example, if both departureCity and arrivalCity are
		// missing, only departureCity is reported. The twelve fields without a check
		// (aircraftType, the estimated and actual times, delayReasonText, updatedAt,
		// isReturnFlight, the gates and the terminals) may be null.
		if (_typename == null) {
			missingField(
					reader,
			"__typename"
			)
		}
		if (departureCountryCode == null) {
			missingField(
					reader,
			"departureCountryCode"
			)
		}
		if (arrivalCountryCode == null) {
			missingField(
					reader,
			"arrivalCountryCode"
			)
		}
		if (operatingCarrierName == null) {
			missingField(
					reader,
			"operatingCarrierName"
			)
		}
		if (operatingCarrier == null) {
			missingField(
					reader,
			"operatingCarrier"
			)
		}
		if (departureAirportCode == null) {
			missingField(
					reader,
			"departureAirportCode"
			)
		}
		if (departureCity == null) {
			missingField(
					reader,
			"departureCity"
			)
		}
		if (scheduledDepartureAt == null) {
			missingField(
					reader,
			"scheduledDepartureAt"
			)
		}
		if (arrivalAirportCode == null) {
			missingField(
					reader,
			"arrivalAirportCode"
			)
		}
		if (durationInMinutes == null) {
			missingField(
					reader,
			"durationInMinutes"
			)
		}
		if (arrivalCity == null) {
			missingField(
					reader,
			"arrivalCity"
			)
		}
		if (scheduledArrivalAt == null) {
			missingField(
					reader,
			"scheduledArrivalAt"
			)
		}
		if (arrivalStatus == null) {
			missingField(
					reader,
			"arrivalStatus"
			)
		}
		if (delayAtArrivalInMinutes == null) {
			missingField(
					reader,
			"delayAtArrivalInMinutes"
			)
		}
		if (departureStatus == null) {
			missingField(
					reader,
			"departureStatus"
			)
		}
		if (isCancelled == null) {
			missingField(
					reader,
			"isCancelled"
			)
		}
		if (isPrepose == null) {
			missingField(
					reader,
			"isPrepose"
			)
		}
		if (isCodeShare == null) {
			missingField(
					reader,
			"isCodeShare"
			)
		}
		if (flightDesignator == null) {
			missingField(
					reader,
			"flightDesignator"
			)
		}
		if (arrivalCityEnglish == null) {
			missingField(
					reader,
			"arrivalCityEnglish"
			)
		}
		if (totalDelayAtArrivalInMinutes == null) {
			missingField(
					reader,
			"totalDelayAtArrivalInMinutes"
			)
		}
		// Each !! here follows a missingField check above, so a null cannot reach it. Optional
		// fields are passed through as read.
		return FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.RescheduledFlight(
				__typename = _typename!!, 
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
	 * Keys are written in the same order as RESPONSE_NAMES. Where a helper call receives a field
	 * name as its last argument, the following statement writes that field's value with no
	 * writer.name of its own. Such a helper and the write after it must stay adjacent and in
	 * order, or a value would be emitted under the wrong key.
	 */
	override fun toJson(
	writer: JsonWriter,
	customScalarAdapters: CustomScalarAdapters,
value: FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight.RescheduledFlight) {
		writer.name("__typename")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.__typename)
		writer.name("aircraftType")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.aircraftType)
		writer.name("departureCountryCode")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.departureCountryCode)
		writer.name("arrivalCountryCode")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalCountryCode)
		writer.name("operatingCarrierName")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.operatingCarrierName)
		writer.name("operatingCarrier")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.operatingCarrier)
		writer.name("departureAirportCode")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.departureAirportCode)
		writer.name("departureCity")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.departureCity)
		// Kotlin evaluates the nested writeDoubleField call as nullableField's first argument
		// before nullableField runs. The .toJson on nullableField's result runs last, so the
		// departure times come out as scheduled, estimated, actual. The arrival block below
		// follows the same pattern.
		writer.name("scheduledDepartureAt")
		// Each helper writes one value, then the name of the following field
		HashCombiner.nullableField(
			writeDoubleField(
				writer,
	customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), 
			writer,
	customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(
				writer,
	customScalarAdapters, value.actualDepartureAt)
		writer.name("arrivalAirportCode")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalAirportCode)
		writer.name("durationInMinutes")
		// "arrivalCity" is handed to this helper, and the next statement writes the arrivalCity
		// value with no writer.name call in between.
		writeIntField(
				value.durationInMinutes, 
				IntAdapter, 
				writer, 
				customScalarAdapters, 
	"arrivalCity")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalCity)
		writer.name("scheduledArrivalAt")
		HashCombiner.nullableField(
			writeDoubleField(
				writer,
	customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), 
			writer,
	customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(
				writer,
	customScalarAdapters, value.actualArrivalAt)
		// The enum's own value string is written, not the raw string that was read. A status that
		// fromJson mapped to UNKNOWN__ is therefore written back as UNKNOWN__.value, and the
		// unmatched original is lost.
		writer.name("arrivalStatus")
		writer.value(value.arrivalStatus.value)
		writer.name("delayReasonText")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.delayReasonText)
		writer.name("delayAtArrivalInMinutes")
		writeIntField(
				value.delayAtArrivalInMinutes, 
				IntAdapter, 
				writer, 
				customScalarAdapters, 
	"departureStatus")
		// This value belongs to the "departureStatus" name passed to writeIntField just above.
		writer.value(value.departureStatus.value)
		writer.name("isCancelled")
		// The three boolean writes form a chain in which each call passes the next field's name.
		// That covers isCancelled, then isPrepose, then isCodeShare, and the chain ends by handing
		// "flightDesignator" to writeStringField.
		HashCombiner.writeBooleanField(
				value.isCancelled, 
				BooleanAdapter, 
				writer, 
				customScalarAdapters, 
	"isPrepose")
		HashCombiner.writeBooleanField(
				value.isPrepose, 
				BooleanAdapter, 
				writer, 
				customScalarAdapters, 
	"isCodeShare")
		HashCombiner.writeBooleanField(
				value.isCodeShare, 
				BooleanAdapter, 
				writer, 
				customScalarAdapters, 
	"flightDesignator")
		// This call handles the flightDesignator value and receives "updatedAt". The updatedAt
		// value is then written through toJson on the object it returns, and that value may be
		// null because fromJson never requires it.
		HashCombiner.writeStringField(
				StringAdapter, 
				writer, 
				customScalarAdapters, 
				value.flightDesignator, 
	"updatedAt").toJson(
				writer,
	customScalarAdapters, value.updatedAt)
		// From here to the end, every field again gets its own writer.name call before its value.
		writer.name("isReturnFlight")
		NullableBooleanAdapter.toJson(
				writer,
	customScalarAdapters, value.isReturnFlight)
		writer.name("arrivalCityEnglish")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalCityEnglish)
		writer.name("departureGate")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.departureGate)
		writer.name("departureTerminal")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.departureTerminal)
		writer.name("arrivalGate")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalGate)
		writer.name("arrivalTerminal")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.arrivalTerminal)
		writer.name("totalDelayAtArrivalInMinutes")
		IntAdapter.toJson(
				writer,
	customScalarAdapters, value.totalDelayAtArrivalInMinutes)
	}
	
}
