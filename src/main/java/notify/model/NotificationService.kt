package notify.model

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow

/** The device's push token as Firebase Messaging hands it out; Empty until it has one (or where Messaging isn't set up). */
class NotificationService {
    val tokenFlow = MutableStateFlow<TokenResult>(Empty)

    init {
        runCatching { FirebaseMessaging.getInstance().token.addOnSuccessListener { tokenFlow.value = TokenResult.Value(it) } }
    }
}
