/*
 * Keeps one shared Json instance, configured by a builder lambda, and decodes JSON objects into
 * string-to-string maps.
 */
package serialization

import app.caltarix.detail.ComponentLambda
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object SerializerRegistry {
    @Suppress("UNCHECKED_CAST")
    val serializers: Json = Json(
        builderAction = ComponentLambda(4) as JsonBuilder.() -> Unit
    )

    /**
     * Malformed input makes decodeFromString throw rather than return an empty map.
     */
    fun parseMap(json: String): Map<String, String> {
        return serializers.decodeFromString<Map<String, String>>(json)
    }
}
