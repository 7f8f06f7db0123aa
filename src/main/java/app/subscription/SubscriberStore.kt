package app.subscription

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/** Where the push subscriber id of an earlier install is kept; loadingState is true while a legacy device id is moved over. */
interface SubscriberStore {
    val serializer: Json
    val loadingState: MutableStateFlow<Boolean>
    fun readSubscriberId(): String?
}
