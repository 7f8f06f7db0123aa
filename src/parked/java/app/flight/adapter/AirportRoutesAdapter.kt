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
import app.flight.query.AirportRoutesQuery
import app.ui.Conversions
import util.HashCombiner

object AirportRoutesAdapter : Adapter<AirportRoutesQuery.Data.SearchConfig.Fetch_search_config> {
    val fieldNames = listOf("__typename", "airportRoutes", "airports", "dates")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AirportRoutesQuery.Data.SearchConfig.Fetch_search_config {
        var typename: String? = null
        var airportRoutes: List<AirportRoutesQuery.AirportRoute>? = null
        var airports: List<AirportRoutesQuery.Airport>? = null
        var dates: List<Conversions>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // airportRoutes and airports are read through HashCombiner.readList but written
                // through ListAdapter. Element encoding must stay matched between the two for a
                // round trip.
                1 -> airportRoutes = HashCombiner.readList(AirportRouteAdapter.obj(), reader, customScalarAdapters)
                2 -> airports = HashCombiner.readList(AirportAdapter.obj(), reader, customScalarAdapters)
                // dates uses a fresh DateIntAdapter both when reading and writing. Its elements
                // are not wrapped in nullable.
                3 -> dates = ListAdapter(DateIntAdapter()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required, and an absent one, including an absent list, goes to
        // g_2.z. An empty list counts as present and is kept empty.
        return AirportRoutesQuery.Data.SearchConfig.Fetch_search_config(
            typename = typename ?: missingField(reader, "__typename"),
            airportRoutes = airportRoutes ?: missingField(reader, "airportRoutes"),
            airports = airports ?: missingField(reader, "airports"),
            dates = dates ?: missingField(reader, "dates")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AirportRoutesQuery.Data.SearchConfig.Fetch_search_config
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("airportRoutes")
        ListAdapter(AirportRouteAdapter.obj()).toJson(writer, customScalarAdapters, value.airportRoutes)
        writer.name("airports")
        ListAdapter(AirportAdapter.obj()).toJson(writer, customScalarAdapters, value.airports)
        writer.name("dates")
        ListAdapter(DateIntAdapter()).toJson(writer, customScalarAdapters, value.dates)
    }
}
