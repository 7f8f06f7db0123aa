/*
 * Maps the city object inside a tips-and-tricks recommendation result between JSON and
 * TipsAndTricksCity, whose only field is a required name string.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DestinationRecommandationsQuery

object NameAdapter6 : Adapter<DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity {
        var name: String? = null
        // The loop stops at the first selectName result other than 0, and a repeated name key
        // leaves its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent name reaches missingField, which throws with "name" rather than building a
        // city without one.
        return DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity(
          name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
