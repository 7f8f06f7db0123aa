package app.subscription

import app.flight3.RouteViewModel
import com.lansano.otpublishers.headless.Internal.Preferences.f_2
import io.paperdb.Paper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class FlightSubscriberStore(
    private val legacyStorageService: RouteViewModel
) : SubscriberStore {

    override val serializer = Json
    override val loadingState = MutableStateFlow(false)

    override fun readSubscriberId(): String? {
        val storedJson = Paper.book().read<String>("flight_subscriber_storage_key")
        // Null when nothing is stored under the key. Otherwise the stored text must parse as a
        // JSON object, or decoding or the cast throws.
        return storedJson?.let {
            f_2.l(serializer.decodeFromString(JsonElement.serializer(), it) as JsonObject, "subscriberID")
        }
    }
}
