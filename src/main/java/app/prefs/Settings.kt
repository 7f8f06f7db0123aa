package app.prefs

import kotlinx.coroutines.flow.Flow

/** Written (nowhere in the first commit): a boolean setting as a flow, as the home use case reads it; DispatchedPrefs implements it. */
interface Settings {
    fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean>
}

/** DispatchedPrefs's name for [Settings]. */
typealias FlowPrefs = Settings
