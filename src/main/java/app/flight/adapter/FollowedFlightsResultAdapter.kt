/*
 * Reads and writes one followed-flight result of FollowedFlightsQuery as JSON, mapping fourteen
 * response fields onto the Result model. fromJson collects each field into a nullable local as its
 * name arrives, in any order, then builds Result, requiring every field except flightStatusFlight.
 * toJson emits the same fields in list order. The id goes through the adapter registered for the
 * UUID scalar, the two times through UtcDateAdapter, and the nested flight status through
 * FollowedFlightStatusFlightAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import api.adapters.UtcDateAdapter
import app.flight3.FollowedFlightsQuery
import app.models.types.UuidTypes
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FollowedFlightsResultAdapter : Adapter<FollowedFlightsQuery.Data.FollowedFlights.Result> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match on. Inserting or reordering a name therefore shifts every later
     * branch. For example, "durationInMinutes" is index 6 and must stay paired with the IntAdapter
     * branch.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "arrivalAirportCode",
        "arrivalCityName",
        "departureAirportCode",
        "departureCityName",
        "durationInMinutes",
        "flightDesignator",
        "operatingCarrier",
        "operatingCarrierName",
        "scheduledArrivalAt",
        "scheduledDepartureAt",
        "isCodeShare",
        "flightStatusFlight",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowedFlightsQuery.Data.FollowedFlights.Result {
        // Every field starts as null so that a field absent from the JSON can be detected after
        // the loop. Only flightStatusFlight, which is read through nullable(), may legitimately
        // stay null.
        var _typename: String? = null
        var id: String? = null
        var arrivalAirportCode: String? = null
        var arrivalCityName: String? = null
        var departureAirportCode: String? = null
        var departureCityName: String? = null
        var durationInMinutes: Int? = null
        var flightDesignator: String? = null
        var operatingCarrier: String? = null
        var operatingCarrierName: String? = null
        var scheduledArrivalAt: Timestamp? = null
        var scheduledDepartureAt: Timestamp? = null
        var isCodeShare: Boolean? = null
        var flightStatusFlight: FollowedFlightsQuery.Data.FollowedFlights.Result.FlightStatusFlight? =
            null
        // The loop reads names until selectName returns a value outside 0..13, and the else branch
        // then ends it. Fields may arrive in any order, and a name seen twice simply overwrites
        // its earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The id is decoded by whatever adapter customScalarAdapters holds for
                // UuidTypes.uuidType, yielding a String. toJson looks up the same adapter, so both
                // directions depend on that registration.
                1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                2 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCityName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> departureCityName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                // A fresh UtcDateAdapter is created for each timestamp and produces a Timestamp.
                // toJson uses the same adapter type, so reading and writing go through the same
                // conversion.
                10 -> scheduledArrivalAt =
                    UtcDateAdapter().fromJson(reader, customScalarAdapters)

                11 -> scheduledDepartureAt =
                    UtcDateAdapter().fromJson(reader, customScalarAdapters)

                12 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the nested adapter so that it enters and leaves the nested JSON
                // object. nullable() lets an explicit JSON null through as a null value rather
                // than an error.
                13 -> flightStatusFlight =
                    FollowedFlightStatusFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Each required field that is still null raises through missingField, which names that
        // field. A response lacking only isCodeShare therefore fails at that argument even though
        // the other twelve were read. Arguments are evaluated top to bottom, so when several
        // fields are absent, the first one listed here is reported. flightStatusFlight is passed
        // as it is and may be null.
        return FollowedFlightsQuery.Data.FollowedFlights.Result(
            __typename = _typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            arrivalAirportCode = arrivalAirportCode ?: missingField(
                reader,
                "arrivalAirportCode",
            ),
            arrivalCityName = arrivalCityName ?: missingField(
                reader,
                "arrivalCityName",
            ),
            departureAirportCode = departureAirportCode ?: missingField(
                reader,
                "departureAirportCode",
            ),
            departureCityName = departureCityName ?: missingField(
                reader,
                "departureCityName",
            ),
            durationInMinutes = durationInMinutes ?: missingField(
                reader,
                "durationInMinutes",
            ),
            flightDesignator = flightDesignator ?: missingField(
                reader,
                "flightDesignator",
            ),
            operatingCarrier = operatingCarrier ?: missingField(
                reader,
                "operatingCarrier",
            ),
            operatingCarrierName = operatingCarrierName ?: missingField(
                reader,
                "operatingCarrierName",
            ),
            scheduledArrivalAt = scheduledArrivalAt
                ?: missingField(reader, "scheduledArrivalAt"),
            scheduledDepartureAt = scheduledDepartureAt
                ?: missingField(reader, "scheduledDepartureAt"),
            isCodeShare = isCodeShare
                ?: missingField(reader, "isCodeShare"),
            flightStatusFlight = flightStatusFlight,
        )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order. The surrounding object is not opened
     * or closed here and is left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowedFlightsQuery.Data.FollowedFlights.Result,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType)
            .toJson(
                writer,
                customScalarAdapters,
                value.id,
            )
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("arrivalCityName")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityName)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("departureCityName")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureCityName)
        writer.name("durationInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("flightDesignator")
        StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
        writer.name("operatingCarrier")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
        writer.name("operatingCarrierName")
        StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
        writer.name("scheduledArrivalAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.scheduledArrivalAt)
        writer.name("scheduledDepartureAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.scheduledDepartureAt)
        writer.name("isCodeShare")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCodeShare)
        writer.name("flightStatusFlight")
        // A null flightStatusFlight is written as a JSON null through nullable(), so the name is
        // still emitted and matches the nullable read in fromJson.
        FollowedFlightStatusFlightAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.flightStatusFlight,
        )
    }
}
