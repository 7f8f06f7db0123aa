/*
 * Maps the single optional result field of TripRequirementsLocationsField, a nullable list whose
 * elements AirportAdapter decodes. fromJson loops until selectName reports no listed name, then
 * returns whatever was read. toJson writes the one field back.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField

object ResultAdapter : Adapter<TripRequirementsLocationsField> {
    private const val RESULT_FIELD_NAME = "result"
    val fieldNames = listOf(RESULT_FIELD_NAME)

    override fun fromJson(reader: JsonReader,
                   customScalarAdapters: CustomScalarAdapters
    ): TripRequirementsLocationsField {
        var result: List<TripRequirementsLocationsField.Location2>? = null

        while (true) {
            val index = reader.selectName(fieldNames)

            if (index == 0) {
                result = ListAdapter(AirportAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
            } else {
                // There is no missingField check here, so an absent result key and an explicit
                // JSON null both produce result = null.
                return TripRequirementsLocationsField(result = result)
            }
        }
    }

    override fun toJson(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters,
                   value: TripRequirementsLocationsField) {
        writer.name(RESULT_FIELD_NAME)
        // nullable() writes a JSON null when result is null rather than leaving the key out.
        ListAdapter(AirportAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
