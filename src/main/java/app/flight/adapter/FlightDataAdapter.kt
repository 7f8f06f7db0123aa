/*
 * Converts the FlightData type nested in BookingQuery's data between JSON and Kotlin objects, in
 * both directions, through Apollo's Adapter interface. fromJson walks the keys of one JSON object
 * and uses RESPONSE_NAMES to turn each key into an index. It decodes each value with the matching
 * scalar, enum, timestamp or nested-flight adapter into a local variable, then builds FlightData
 * once the loop ends, throwing for required fields never seen. toJson writes the same keys in the
 * same order. Neither method opens or closes the JSON object, so callers wrap this adapter with
 * obj() or supply the braces themselves, as this file does for nested flights.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.FlightData
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner as JsonAdapterHelpers
import util.HashCombiner as JsonFieldHelpers

/**
 * This object keeps no mutable state of its own: fromJson holds everything in local variables, and
 * RESPONSE_NAMES is a read-only list.
 */
object FlightDataAdapter : Adapter<FlightData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FlightData {
        // Every field starts as null so the constructor call can tell a key that was never seen
        // from one that was read. Nullable fields stay null when their key is absent, while
        // required ones trigger missingField.
        var typename:String? =null
        var aircraftType:String? =null
        var departureCountryCode:String? =null
        var arrivalCountryCode:String? =null
        var operatingCarrierName:String? =null
        var operatingCarrier:String? =null
        var departureAirportCode:String? =null
        var departureCity:String? =null
        var scheduledDepartureAt:Timestamp? =null
        var estimatedDepartureAt:Timestamp? =null
        var actualDepartureAt:Timestamp? =null
        var arrivalAirportCode:String? =null
        var durationInMinutes:kotlin.Int? =null
        var arrivalCity:String? =null
        var scheduledArrivalAt:Timestamp? =null
        var estimatedArrivalAt:Timestamp? =null
        var actualArrivalAt:Timestamp? =null
        var arrivalStatus:FlightStatus? =null
        var delayReasonText:String? =null
        var delayAtArrivalInMinutes:kotlin.Int? =null
        var departureStatus:FlightStatus? =null
        var isCancelled:kotlin.Boolean? =null
        var isPrepose:kotlin.Boolean? =null
        var isCodeShare:kotlin.Boolean? =null
        var flightDesignator:String? =null
        var updatedAt:Timestamp2? =null
        var isReturnFlight:kotlin.Boolean? = null
        var arrivalCityEnglish:String? =null
        var departureGate:String? = null
        var departureTerminal:String? = null
        var arrivalGate:String? = null
        var arrivalTerminal:String? = null
        var totalDelayAtArrivalInMinutes:kotlin.Int? =null
        var rescheduledFlight:FlightData? =null
        var diversionFlights:List<FlightData>? =null
        // Runs once per key. selectName returns the key's position in RESPONSE_NAMES, and any
        // result outside 0 to 34 reaches the else branch and ends the loop. A repeated key simply
        // overwrites the value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0->typename=StringAdapter.fromJson(reader, customScalarAdapters)
                1->aircraftType=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2->departureCountryCode =StringAdapter.fromJson(reader, customScalarAdapters)
                3->arrivalCountryCode =StringAdapter.fromJson(reader, customScalarAdapters)
                4->operatingCarrierName=StringAdapter.fromJson(reader, customScalarAdapters)
                5->operatingCarrier =StringAdapter.fromJson(reader, customScalarAdapters)
                6->departureAirportCode=StringAdapter.fromJson(reader, customScalarAdapters)
                7->departureCity =StringAdapter.fromJson(reader, customScalarAdapters)
                // JsonAdapterHelpers and JsonFieldHelpers are both aliases of util.HashCombiner,
                // so they name the same object. Required timestamps go through readTimestamp and
                // the optional ones through readNullableTimestamp.
                8->scheduledDepartureAt = JsonAdapterHelpers.readTimestamp(reader, customScalarAdapters)
                9->estimatedDepartureAt=  JsonFieldHelpers.readNullableTimestamp(reader, customScalarAdapters)
                10->actualDepartureAt =  JsonFieldHelpers.readNullableTimestamp(reader, customScalarAdapters)
                11->arrivalAirportCode=StringAdapter.fromJson(reader, customScalarAdapters)
                12->durationInMinutes= IntAdapter.fromJson(reader, customScalarAdapters)
                13->arrivalCity=StringAdapter.fromJson(reader, customScalarAdapters)
                14->scheduledArrivalAt = JsonAdapterHelpers.readTimestamp(reader, customScalarAdapters)
                15->estimatedArrivalAt=  JsonFieldHelpers.readNullableTimestamp(reader, customScalarAdapters)
                16->actualArrivalAt =  JsonFieldHelpers.readNullableTimestamp(reader, customScalarAdapters)
                // An enum value is read as a raw string and compared with each FlightStatus
                // entry's rawValue. A string that matches no entry becomes UNKNOWN__ instead of
                // failing, so the exact text received is not kept. The !! requires the value to be
                // a non-null string.
                17->arrivalStatus= reader.nextString()!!.let { rawValue ->
                    FlightStatus.entries.find { it.rawValue == rawValue }
                }?: FlightStatus.UNKNOWN__
                18->delayReasonText= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19->delayAtArrivalInMinutes= IntAdapter.fromJson(reader, customScalarAdapters)
                // Same matching rule as arrivalStatus, with the same UNKNOWN__ fallback.
                20->departureStatus=  reader.nextString()!!.let { rawValue ->
                    FlightStatus.entries.find { it.rawValue == rawValue }
                }?: FlightStatus.UNKNOWN__
                21->isCancelled= BooleanAdapter.fromJson(reader, customScalarAdapters)
                22->isPrepose= BooleanAdapter.fromJson(reader, customScalarAdapters)
                23->isCodeShare= BooleanAdapter.fromJson(reader, customScalarAdapters)
                24->flightDesignator=StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt uses its own helper and the Timestamp2 type, and is optional, so it is
                // passed to the constructor without a missingField fallback.
                25 -> updatedAt = JsonFieldHelpers.readNullableUpdatedAt(reader, customScalarAdapters)
                26->isReturnFlight=  NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27->arrivalCityEnglish=StringAdapter.fromJson(reader, customScalarAdapters)
                28->departureGate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29->departureTerminal= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30->arrivalGate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                32->totalDelayAtArrivalInMinutes= IntAdapter.fromJson(reader, customScalarAdapters)
                // The obj() wrapper reads the braces around the nested object, and nullable() lets
                // a JSON null through as null. Because rescheduledFlight is optional, it ends up
                // null both for an explicit null and for a missing key.
                33->rescheduledFlight= FlightDetailsAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                // diversionFlights must be present as an array, and each element is decoded by
                // FlightResponseAdapter inside obj(). An empty array gives an empty list, which
                // still passes the required-field check below.
                34->diversionFlights=FlightResponseAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field falls back to missingField, which throws, so one absent required key
        // fails the whole parse instead of producing a partial FlightData. Nullable fields are
        // passed through as read. For example, a record without durationInMinutes fails naming
        // that field, while one without departureGate simply gets a null gate.
        return  FlightData( __typename = typename ?: missingField(reader, "__typename"), aircraftType = aircraftType , departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"), arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"), operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"), operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"), departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"), departureCity = departureCity ?: missingField(reader, "departureCity"), scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"), estimatedDepartureAt = estimatedDepartureAt , actualDepartureAt = actualDepartureAt , arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"), durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"), arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"), scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"), estimatedArrivalAt = estimatedArrivalAt , actualArrivalAt = actualArrivalAt , arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"), delayReasonText = delayReasonText , delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"), departureStatus = departureStatus ?: missingField(reader, "departureStatus"), isCancelled = isCancelled ?: missingField(reader, "isCancelled"), isPrepose = isPrepose ?: missingField(reader, "isPrepose"), isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"), flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"), updatedAt = updatedAt , isReturnFlight = isReturnFlight , arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),departureGate = departureGate ,departureTerminal = departureTerminal ,arrivalGate = arrivalGate , arrivalTerminal = arrivalTerminal , totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"), rescheduledFlight = rescheduledFlight, diversionFlights= diversionFlights ?: missingField(reader, "diversionFlights"))
    }



    /**
     * Writes keys in the same order as RESPONSE_NAMES, so output read back by fromJson reaches the
     * same branches. It writes no beginObject or endObject, so the caller must supply the object
     * braces.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightData
    ) {
        writer.name(("__typename"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(("aircraftType"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name(("departureCountryCode"))
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
        writer.name(("arrivalCountryCode"))
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
        writer.name(("operatingCarrierName"))
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name(("operatingCarrier"))
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name(("departureAirportCode"))
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name(("departureCity"))
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCity)
        // Only scheduledDepartureAt is named here. The estimatedDepartureAt and actualDepartureAt
        // names come from the string arguments of the chained helpers below, so renaming either
        // key means changing those arguments too.
        writer.name(("scheduledDepartureAt"))
        // Each helper writes its value, then the next field name, and returns the adapter for that next field
        JsonAdapterHelpers.writeFieldThenTimestampAdapter(JsonFieldHelpers.writeTimestampField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name(("arrivalAirportCode"))
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name(("durationInMinutes"))
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name(("arrivalCity"))
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCity)
        writer.name(("scheduledArrivalAt"))
        // This is the same chain as the departure group. The helpers write the estimatedArrivalAt
        // and actualArrivalAt names, so there is no writer.name call for them here.
        JsonAdapterHelpers.writeFieldThenTimestampAdapter(JsonFieldHelpers.writeTimestampField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name(("arrivalStatus"))
        // Status enums are written by their rawValue. A status read as UNKNOWN__ is written with
        // that entry's rawValue, not the string originally received.
        writer.value(value.arrivalStatus.rawValue)
        writer.name(("delayReasonText"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name(("delayAtArrivalInMinutes"))
        IntAdapter.toJson(writer, customScalarAdapters, value.delayAtArrivalInMinutes)
        writer.name(("departureStatus"))
        writer.value(value.departureStatus.rawValue)
        writer.name(("isCancelled"))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
        writer.name(("isPrepose"))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrepose)
        writer.name(("isCodeShare"))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
        writer.name(("flightDesignator"))
        // StringAdapter is passed into the helper to write flightDesignator. The helper then
        // writes the updatedAt name and returns the adapter used for its value, so updatedAt has
        // no writer.name of its own.
        JsonAdapterHelpers.writeFieldThenUpdatedAtAdapter(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name(("isReturnFlight"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
        writer.name(("arrivalCityEnglish"))
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
        writer.name(("departureGate"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
        writer.name(("departureTerminal"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
        writer.name(("arrivalGate"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
        writer.name(("arrivalTerminal"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
        writer.name(("totalDelayAtArrivalInMinutes"))
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
        writer.name(("rescheduledFlight"))
        // Nested flights are written through the same obj() and nullable() wrappers used for
        // reading, so a missing rescheduled flight comes out as a JSON null.
        FlightDetailsAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
        writer.name(("diversionFlights"))
        // ListAdapter around FlightResponseAdapter.obj() is what list() builds in fromJson, so
        // each diversion flight is written as an object inside the array.
        ListAdapter(FlightResponseAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
    }

    /**
     * Each position here is the index matched by the when in fromJson: for example,
     * "arrivalStatus" sits at index 17, which branch 17 decodes. Inserting or reordering names
     * without renumbering the branches would send values to the wrong decoder, and a name left out
     * here is never read.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
            "aircraftType",
            "departureCountryCode",
            "arrivalCountryCode" ,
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
            "departureTerminal"
            , "arrivalGate",
            "arrivalTerminal",
            "totalDelayAtArrivalInMinutes",
            "rescheduledFlight",
            "diversionFlights"
        )
    }
