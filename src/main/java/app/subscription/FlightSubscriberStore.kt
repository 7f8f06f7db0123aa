/*
 * Reads a subscriber ID from a JSON string stored in Paper under a fixed key, and exposes the Json
 * serializer and a loading flag as SubscriberStore requires.
 */
package app.subscription

import app.ui.Conversions
import io.paperdb.Paper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class FlightSubscriberStore(
    private val legacyStorageService: Conversions
) : SubscriberStore {

    override val serializer = Json
    override val loadingState = MutableStateFlow(false)

    override fun readSubscriberId(): String? {
        val storedJson = Paper.book().read<String>("flight_subscriber_storage_key")
        // Returns null when nothing is stored, and an empty string when the stored object has no
        // subscriberID; the stored JSON is expected to be an object.
        return storedJson?.let {
            (serializer.decodeFromString(JsonElement.serializer(), it) as JsonObject)["subscriberID"]?.jsonPrimitive?.content ?: ""
        }
    }
}
