/*
 * Maps the flight status search configuration result between JSON and its Kotlin type: a type
 * name, a list of airport routes, a list of airports and a list of dates. fromJson reads the names
 * in any order into local variables until selectName returns an index outside fieldNames, then
 * builds the result. toJson writes the same four names in a fixed order. Neither method opens or
 * closes the JSON object, so callers must first place the reader or writer inside the object, for
 * example by wrapping the adapter with obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import api.adapters.DateIntAdapter
import app.flight3.FlightStatusSearchConfigQuery
import app.ui.Conversions
import util.HashCombiner

object AirportRoutesAdapter : Adapter<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed to those positions, so reordering the list would send values to the wrong field.
     */
    val fieldNames = listOf("__typename", "airportRoutes", "airports", "dates")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result {
        var typename: String? = null
        var airportRoutes: List<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute>? = null
        var airports: List<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.Airport>? = null
        var dates: List<Conversions>? = null
        while (true) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> airportRoutes = HashCombiner.readList(AirportCodesAdapter.obj(), reader, customScalarAdapters)
                2 -> airports = HashCombiner.readList(AirportAdapter2.obj(), reader, customScalarAdapters)
                // Each date is read as an Int by DateIntAdapter and then wrapped in Conversions.
                3 -> dates = ListAdapter(DateIntAdapter()).fromJson(reader, customScalarAdapters).map(::Conversions)
                else -> break
            }
        }
        // All four fields are required, and an absent one, including an absent list, goes to
        // missingField. An empty list counts as present and is kept empty.
        return FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result(
            __typename = typename ?: missingField(reader, "__typename"),
            airportRoutes = airportRoutes ?: missingField(reader, "airportRoutes"),
            airports = airports ?: missingField(reader, "airports"),
            dates = dates ?: missingField(reader, "dates")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("airportRoutes")
        ListAdapter(AirportCodesAdapter.obj()).toJson(writer, customScalarAdapters, value.airportRoutes)
        writer.name("airports")
        ListAdapter(AirportAdapter2.obj()).toJson(writer, customScalarAdapters, value.airports)
        writer.name("dates")
        // Dates are unwrapped back to their value before writing, which reverses the wrapping done
        // in fromJson.
        ListAdapter(DateIntAdapter()).toJson(writer, customScalarAdapters, value.dates.map { it.value })
    }
}
