/*
 * Converts a flight record (route, carriers, schedule times, statuses, delays, gates and
 * terminals) between JSON and the RescheduledFlightInfo model. fromJson fills one nullable local
 * per field while walking the JSON object, then builds the model, failing through missingField for
 * each required field left null. Scheduled times go through HashCombiner.readTimestampValue and
 * are wrapped in Timestamp, while the other time fields are read as untyped values and cast.
 * toJson writes every field in FIELD_NAMES order, partly through ParserUtils and HashCombiner
 * helpers that also write the next field's name, so each value must follow the name the previous
 * call left pending.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightResult
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

object FlightSummaryAdapter : Adapter<FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo> {
    /**
     * Each position is the index a when arm in fromJson matches on, from 0 for __typename to 32
     * for totalDelayAtArrivalInMinutes, so inserting or moving a name shifts every later arm.
     */
    val FIELD_NAMES = listOf(
        "__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier",
        "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode",
        "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText",
        "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight",
        "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes"
    )

    /**
     * Every arm simply overwrites its local, so a field repeated in the JSON keeps its last value,
     * and the order of fields in the input does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo {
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

        // Any result outside 0 to 32 falls to the else arm and ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aircraftType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Country, carrier, airport and city names use the non-nullable string adapter and
                // are required at construction.
                2 -> departureCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Scheduled times are required, so they are built as Timestamp directly instead of
                // being cast from an untyped read.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                // Estimated and actual times come from ParserUtils.readAnyValueDefault cast with
                // as Timestamp?, so a null result stays null while a non-null value of any other
                // type throws ClassCastException.
                9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                11 -> arrivalAirportCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Duration uses the non-nullable IntAdapter and is required when the model is
                // built.
                12 -> durationInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                17 -> {
                    // The !! throws if nextString returns null; a string matching no entry's
                    // rawValue, such as "X", becomes FlightStatus.UNKNOWN__ instead of failing.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                18 -> delayReasonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    // Same lookup as for arrivalStatus: an exact rawValue match, otherwise
                    // UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // The three flags are read with the non-nullable BooleanAdapter and are all
                // required, unlike isReturnFlight below.
                21 -> isCancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses ParserUtils.readAnyValue rather than the Default variant, is cast
                // to Timestamp2?, and stays optional in the model.
                25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                26 -> isReturnFlight = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Optional gate and terminal strings, left null when absent.
                28 -> departureGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The last listed field; like the other minute counts, it uses the non-nullable
                // IntAdapter.
                32 -> totalDelayAtArrivalInMinutes = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Twelve fields pass through as nullable: aircraftType, the estimated and actual times,
        // delayReasonText, updatedAt, isReturnFlight, and the gates and terminals. The other 21
        // call missingField when null. Arguments evaluate top to bottom, so if both departureCity
        // and arrivalCity are absent, the failure names departureCity.
        return RescheduledFlightInfo(
            __typename = typename ?: missingField(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
            departureCity = departureCity ?: missingField(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),estimatedDepartureAt = estimatedDepartureAt,actualDepartureAt = actualDepartureAt,arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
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
            updatedAt = updatedAt, isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Names are written either by writer.name or as the last argument of a helper, and each value
     * call belongs to the most recently written name; dropping or reordering one helper would pair
     * values with the wrong keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.DiversionFlight.RescheduledFlightInfo) {
        writer.name("__typename")
        // __typename is written first, matching its position 0 in FIELD_NAMES.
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
        // Each helper writes the given value, then the name of the following field
        ParserUtils.writeFieldThenName(Adapters.StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner call runs first, writing scheduledDepartureAt and the name
        // estimatedDepartureAt. Its result goes to writeNullableThenName, which writes
        // estimatedDepartureAt and the name actualDepartureAt, and toJson on the returned object
        // then writes the actualDepartureAt value.
        HashCombiner.writeNullableThenName(
            ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        // The chain above leaves no name pending, so this one is written explicitly.
        writer.name("arrivalAirportCode")
        val value7 = value.arrivalAirportCode
        val writeArgs4 = writer
        Adapters.StringAdapter.toJson(writeArgs4, customScalarAdapters, value7)
        writer.name("durationInMinutes")
        // Writes durationInMinutes and the name arrivalCity; the next call writes the arrivalCity
        // value and the name scheduledArrivalAt.
        ParserUtils.writeIntThenName(value.durationInMinutes, Adapters.IntAdapter, writer, customScalarAdapters, "arrivalCity")
        ParserUtils.writeFieldThenName(Adapters.StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same three-step chain as for departure, covering the scheduled, estimated and actual
        // arrival times.
        HashCombiner.writeNullableThenName(
            ParserUtils.writeTimestampThenName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        // Statuses are written as their rawValue string, the inverse of the lookup in fromJson; a
        // status read as UNKNOWN__ writes UNKNOWN__'s own rawValue, not the string originally
        // received.
        writer.name("arrivalStatus")
        val arrivalStatus = value.arrivalStatus
        val writerName2 = arrivalStatus.rawValue
        writer.value(writerName2)
        // delayReasonText may be null and goes through the nullable string adapter.
        writer.name("delayReasonText")
        val writerCustomScalarAdapters7 = customScalarAdapters
        val delayReasonText = value.delayReasonText
        val writeArgs10 = writerCustomScalarAdapters7
            val writeJsonWriter7 = writer

        val value15 = delayReasonText
        Adapters.NullableStringAdapter.toJson(writeJsonWriter7, writeArgs10, value15)
        writer.name("delayAtArrivalInMinutes")
        // Writes delayAtArrivalInMinutes and the name departureStatus, which is why the status
        // below is written as a bare value.
        ParserUtils.writeIntThenName(value.delayAtArrivalInMinutes, Adapters.IntAdapter, writer, customScalarAdapters, "departureStatus")
        val departureStatus = value.departureStatus
        val writerName3 = departureStatus.rawValue
        // Bare value for departureStatus, under the name written by the call above.
        writer.value(writerName3)
        writer.name("isCancelled")
        // Each boolean helper's trailing name receives the next call's value: isCancelled, then
        // isPrepose, then isCodeShare, ending with the name flightDesignator pending.
        HashCombiner.writeBooleanThenName(value.isCancelled, Adapters.BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanThenName(value.isPrepose, Adapters.BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanThenName(value.isCodeShare, Adapters.BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and the name updatedAt; toJson on the returned object then
        // writes value.updatedAt, which may be null.
        HashCombiner.writeStringThenName(Adapters.StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)
        // isReturnFlight is nullable and uses the nullable Boolean adapter, matching the read in
        // fromJson.
        writer.name("isReturnFlight")
        val value23 = value.isReturnFlight
        val writeArgs17 = customScalarAdapters
            val writeJsonWriter13 = writer

        val value24 = value23
        Adapters.NullableBooleanAdapter.toJson(writeJsonWriter13, writeArgs17, value24)
        writer.name("arrivalCityEnglish")
        val value25 = value.arrivalCityEnglish
        val writeArgs18 = writer
        Adapters.StringAdapter.toJson(writeArgs18, customScalarAdapters, value25)
        // Gates and terminals are optional, so each of the four goes through the nullable string
        // adapter.
        writer.name("departureGate")
        val writerCustomScalarAdapters13 = customScalarAdapters
        val departureGate = value.departureGate
        val writeArgs19 = writerCustomScalarAdapters13
            val writeJsonWriter14 = writer

        val value26 = departureGate
        Adapters.NullableStringAdapter.toJson(writeJsonWriter14, writeArgs19, value26)
        writer.name("departureTerminal")
        val writerCustomScalarAdapters14 = customScalarAdapters
        val departureTerminal = value.departureTerminal
        val writeArgs20 = writerCustomScalarAdapters14
            val writeJsonWriter15 = writer

        val value27 = departureTerminal
        Adapters.NullableStringAdapter.toJson(writeJsonWriter15, writeArgs20, value27)
        writer.name("arrivalGate")
        val writerCustomScalarAdapters15 = customScalarAdapters
        val arrivalGate = value.arrivalGate
        val writeArgs21 = writerCustomScalarAdapters15
            val writeJsonWriter16 = writer

        val value28 = arrivalGate
        Adapters.NullableStringAdapter.toJson(writeJsonWriter16, writeArgs21, value28)
        writer.name("arrivalTerminal")
        val writerCustomScalarAdapters16 = customScalarAdapters
        val arrivalTerminal = value.arrivalTerminal
        val writeArgs22 = writerCustomScalarAdapters16
            val writeJsonWriter17 = writer

        val value29 = arrivalTerminal
        Adapters.NullableStringAdapter.toJson(writeJsonWriter17, writeArgs22, value29)
        // The last field has no following name, so it is written with a plain IntAdapter call and
        // no name is left pending.
        writer.name("totalDelayAtArrivalInMinutes")
        val writerCustomScalarAdapters17 = customScalarAdapters
        val totalDelayAtArrivalInMinutes = value.totalDelayAtArrivalInMinutes
        val writeArgs23 = writerCustomScalarAdapters17
            val writeJsonWriter18 = writer
        val value30 = totalDelayAtArrivalInMinutes
        Adapters.IntAdapter.toJson(writeJsonWriter18, writeArgs23, value30)
    }
}
