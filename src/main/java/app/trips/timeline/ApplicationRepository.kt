package app.trips.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import proto.encoding.api.SharedPrefsStore

/** What the app keeps about its own use: launches, the rate-my-app prompt, exclusive offers last seen, the consent banner. */
interface ApplicationRepository {
    var rateMyAppShown: Boolean
    var openedAppCount: Int
    /** When the exclusive offers were last shown, in unix milliseconds (0: never). */
    var lastExclusiveOffersTimestamp: Long
    val oneTrustShown: Flow<Boolean>
    fun markOneTrustShown()
}

/** Kept in the app's settings; the debug panel writes the exclusive offers' key too. */
class ApplicationRepositoryImpl(private val settings: SharedPrefsStore) : ApplicationRepository {
    private val preferences get() = settings.preferences

    override var rateMyAppShown: Boolean
        get() = settings.getBoolean(RATE_MY_APP_SHOWN_KEY, false)
        set(value) = settings.putBoolean(RATE_MY_APP_SHOWN_KEY, value)

    override var openedAppCount: Int
        get() = preferences.getInt(OPENED_APP_COUNT_KEY, 0)
        set(value) = preferences.edit().putInt(OPENED_APP_COUNT_KEY, value).apply()

    override var lastExclusiveOffersTimestamp: Long
        get() = preferences.getLong(LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, 0L)
        set(value) = preferences.edit().putLong(LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, value).apply()

    override val oneTrustShown = MutableStateFlow(settings.getBoolean(ONE_TRUST_SHOWN_KEY, false))

    override fun markOneTrustShown() {
        settings.putBoolean(ONE_TRUST_SHOWN_KEY, true)
        oneTrustShown.value = true
    }

    companion object {
        const val RATE_MY_APP_SHOWN_KEY = "ApplicationRepositoryImpl.rateMyAppShownKey"
        const val OPENED_APP_COUNT_KEY = "ApplicationRepositoryImpl.openedAppCountKey"
        const val LAST_EXCLUSIVE_OFFERS_SHOWN_KEY = "ApplicationRepositoryImpl.lastExclusiveOffersShownTimestampKey"
        const val ONE_TRUST_SHOWN_KEY = "ApplicationRepositoryImpl.oneTrustShownKey"
    }
}
