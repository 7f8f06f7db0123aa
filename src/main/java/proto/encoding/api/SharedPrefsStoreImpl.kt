package proto.encoding.api

import android.content.SharedPreferences

/** The settings store on [delegate]; [useCommit] tells its direct writers to commit rather than apply. */
class SharedPrefsStoreImpl(val delegate: SharedPreferences, val useCommit: Boolean = false) : SharedPrefsStore(delegate)
