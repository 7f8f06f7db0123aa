package serialization

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object SerializerRegistry {
    /**
     * One shared Json instance, configured once by the builder lambda.
     */
    val serializers: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    fun parseMap(json: String): Map<String, String> {
        // Throws on malformed JSON.
        return serializers.decodeFromString<Map<String, String>>(json)
    }
}
