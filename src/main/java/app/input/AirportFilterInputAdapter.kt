/*
 * Writes a TripRequirementFlightInput as the fields of a JSON object for a request, and refuses to
 * read one back. airportCode and countryCode are written only when their Optional is Present,
 * while type is always written last. The caller opens and closes the enclosing object, as
 * FlightSearchRequestAdapter does through obj().
 */
package app.input

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import app.models.types.TripRequirementFlightInput

public object AirportFilterInputAdapter : Adapter<TripRequirementFlightInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TripRequirementFlightInput {
        // Parsing this type from a response fails at once, before anything is consumed from the
        // reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TripRequirementFlightInput
    ) {
        if (value.airportCode is Optional.Present) {
            writer.name("airportCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.airportCode)
        }
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.countryCode)
        }
        writer.name("type")
        // type has no Optional wrapper, so its `value` goes straight to the writer as a raw JSON
        // value, without going through an adapter.
        writer.value(value.type.`value`)
    }
}
