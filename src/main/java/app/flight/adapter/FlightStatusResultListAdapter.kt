/*
 * Converts the recommendations object of the destination recommendations query. Its one required
 * key, result, is a JSON array of objects, and each element is decoded by
 * RecommendationTypeAdapter.
 */
package app.flight.adapter

import app.flight3.DestinationRecommandationsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FlightStatusResultListAdapter : Adapter<DestinationRecommandationsQuery.Data.Recommandations> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DestinationRecommandationsQuery.Data.Recommandations {
        var result: List<app.flight3.Recommendation>? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads the array and obj() handles each element's braces. Neither is
                // wrapped with nullable(), so a null array or element is not turned into null.
                0 -> result = RecommendationTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Throws when result never appeared. An empty array passes and yields an empty list.
        if (result == null) missingField(reader, "result")

        return DestinationRecommandationsQuery.Data.Recommandations(
            result = result
            
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationRecommandationsQuery.Data.Recommandations) {
        writer.name("result")
        RecommendationTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.result)
        
    }
}
