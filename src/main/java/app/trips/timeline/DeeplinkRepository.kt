package app.trips.timeline

/** Takes the deep links the app is opened with. */
interface DeeplinkRepository {
    fun onDeeplink(deeplink: String)
    /** A link that came before the app was ready, kept until then. */
    val pendingDeeplink: String?
}
