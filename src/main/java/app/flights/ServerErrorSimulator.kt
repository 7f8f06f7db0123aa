/*
 * Simulates a subscription that waits two seconds, then throws in the ERROR state or returns in
 * the SUCCESS state.
 */
package app.flights

import app.notices.ConsentUpdater
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class ServerErrorSimulator(val state: ServerErrorState = ServerErrorState.SUCCESS) : ConsentUpdater {
    override suspend fun subscribe(email: String?, pairingCode: String?, fullName: String, countryCode: String, nationalNumber: String, gdprInput: String?) {
        delay(2.seconds)
        when (state) {
            // This is a Throwable, not an Exception, so a catch of Exception alone misses it.
            ServerErrorState.ERROR -> throw Throwable("Internal Server Error")
            ServerErrorState.SUCCESS -> Unit
        }
    }
}
