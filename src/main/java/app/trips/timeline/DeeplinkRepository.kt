package app.trips.timeline

/** Takes the deep links the app is opened with. */
interface DeeplinkRepository {
    fun onDeeplink(deeplink: String)
}
