package app.notices

/** The important messages' use case: brings the device's notifications (behind them) up to date. */
interface ConsentMarker {
    suspend fun syncNotifications()
}
