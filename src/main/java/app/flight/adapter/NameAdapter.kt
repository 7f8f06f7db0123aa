/*
 * Converts a city object holding one required name string between JSON and the model.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameAdapter : Adapter<app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City {
        var name: String? = null

        // Only index 0 is handled, and any other selectName result ends the loop. A repeated name
        // key keeps the last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // If no name key was read, missingField throws instead of building a City.
        return app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City(
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
}
