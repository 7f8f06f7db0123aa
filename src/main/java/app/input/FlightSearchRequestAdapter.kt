/*
 * Writes a TripRequirementsInput as the fields of a JSON object: the country, the travel dates and
 * a list of flight filters. countryCode, departureDate and the flights array are always written.
 * returnDate is written only when its Optional is Present. Each list element becomes a nested JSON
 * object whose fields come from AirportFilterInputAdapter.
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import api.adapters.DateIntAdapter
import app.models.types.TripRequirementsInput

public object FlightSearchRequestAdapter : Adapter<TripRequirementsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TripRequirementsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TripRequirementsInput
    ) {
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("departureDate")
        DateIntAdapter()
        DateIntAdapter().toJson(writer, customScalarAdapters, value.departureDate)
        // flights is required, so an empty list still produces the key, with an empty JSON array
        // as its value.
        writer.name("flights")
        // Each flights element is written through AirportFilterInputAdapter, wrapped by obj()
        // inside the list adapter ListAdapter.
        ListAdapter(AirportFilterInputAdapter.obj()).toJson(writer, customScalarAdapters, value.flights)
        // An Absent returnDate omits the key. A Present(null) is caught by nullable(), which
        // writes JSON null and never reaches DateIntAdapter.
        if (value.returnDate is Optional.Present) {
            writer.name("returnDate")
            DateIntAdapter().nullable().present().toJson(writer, customScalarAdapters,

                value.returnDate)
        }
    }
}
