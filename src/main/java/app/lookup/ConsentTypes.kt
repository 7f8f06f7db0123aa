package app.lookup

import app.text3.ForwardingFlow

/** A consent group of the consent SDK, by its group id. */
enum class ConsentCategory(val groupId: String) {
    PERFORMANCE("C0002"), FUNCTIONAL("C0003"), TARGETING("C0004")
}

/** A group's consent as the SDK stores it: 1 given, 0 refused, -1 not asked yet. */
enum class ConsentStatus(val value: Int) {
    ALLOWED(1), DENIED(0), UNKNOWN(-1);

    // The first commit's lookup by value is app/lookup/EnumLookup.
    companion object {
        @JvmStatic
        fun findByValue(value: Int): ConsentStatus = EnumLookup.findByValue(value)
    }
}

/** The consent wrapper as the app sees it. */
interface Analytics {
    fun getPerformanceConsents(): ForwardingFlow<ConsentStatus>
    fun getTargetingConsents(): ForwardingFlow<ConsentStatus>
    fun getSdkDismissed(): ForwardingFlow<Unit>
    fun getShouldShowBanner(): Boolean
    fun getConsentStatus(id: ConsentCategory): ConsentStatus
    fun showPreferenceCenter()
    fun clearSdkData()
    fun setOfflineData(domainId: String)
    fun setupUi()
    fun getConsentJavascript(): String
    suspend fun startSdk(domainId: String)
}
