/*
 * Starts the app on the shared seed and adds a trip. It forces the status bar's appearance to
 * light, then opens the trip and waits until the details turn that flag off.
 */
package app.consent

import androidx.core.view.WindowCompat
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A trip's details turn the status bar's icons light over their header image. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsStatusBarTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripsDetailsTurnOffTheLightStatusBar() {
        val activity = startApp(server)
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        val card = addTrip(activity)
        // Set after the trip is added and before it is opened, so the wait can only pass if
        // opening the details clears it.
        bars.isAppearanceLightStatusBars = true
        openTrip(card)
        idleUntil(activity) { !bars.isAppearanceLightStatusBars }
    }
}
