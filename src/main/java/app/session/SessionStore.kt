package app.session

import kotlinx.coroutines.CoroutineDispatcher
import proto.encoding.api.SharedPrefsStore

/** The API session's values, kept in [store]; [dispatcher] runs its disk work. */
class SessionStore(val store: SharedPrefsStore, val dispatcher: CoroutineDispatcher)
