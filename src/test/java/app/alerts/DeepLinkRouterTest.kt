/*
 * Checks how the router that Koin provides turns links into route payloads on the use case's flow.
 * A link handed over before the pending link is consumed emits nothing, and consuming it emits a
 * tab route followed by a flight detail route. Later links emit at once or after the main looper
 * runs. Robolectric creates the application, whose startup makes Koin available. The scope and
 * Koin are torn down after each test so the next application can start Koin again.
 */
package app.alerts

import app.deeplink.DeeplinkAppUseCase
import app.destinations.ActionPayload
import app.destinations.NotificationsCenterRoute
import app.destinations.SelectTabRoute
import com.jaldedor.airtransat.JaldedorApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import viewmodel.PageSection

/** A deep link handed to the router the app's Koin builds waits until the main screen is ready, then becomes its route (a tab, a flight, the notifications centre). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    /**
     * Unconfined, so a collector launched here starts at once on the calling thread and records
     * emissions as they are sent, without idling anything.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    @Test
    fun linksWaitForTheMainScreenThenOpenTheirRoutes() {
        // Touches the application first so it exists before Koin is queried on the next lines.
        RuntimeEnvironment.getApplication() as JaldedorApplication
        val router = GlobalContext.get().get<DeepLinkRouter>()
        val handler = GlobalContext.get().get<DeeplinkAppUseCase>()
        val routes = mutableListOf<ActionPayload?>()
        scope.launch { handler.deeplinkFlow.collect { routes += it } }

        router.onDeeplink("jaldedor://flightstatus?departure_airport_code=YUL&arrival_airport_code=CUN&departure_date=2026-12-20&flight_designator=TS123")
        // Nothing reaches the collector before consumePendingDeeplink is called.
        assertTrue(routes.isEmpty())
        handler.consumePendingDeeplink()
        assertEquals(PageSection.HOME, (routes[0] as SelectTabRoute).tab)
        assertEquals(FlightRef("YUL", "CUN", "2026-12-20", "TS123"), (routes[1] as TileDetailRoute).data.flightRef)

        router.onDeeplink("https://localhost/?tab=trip")
        // This https link's tab route is checked only after the main looper runs, while the
        // custom-scheme link below is checked right away.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(PageSection.TRIP, (routes.last() as SelectTabRoute).tab)

        router.onDeeplink("jaldedor://notificationsCenter")
        assertTrue(routes.last() is NotificationsCenterRoute)
    }

    /** A collector on the main thread, which runs only after the link's routes are sent, still gets both: the tab, then the flight. */
    @Test
    fun aFlightStatusLinkReachesAMainThreadCollectorWithItsTabAndItsFlight() {
        RuntimeEnvironment.getApplication() as JaldedorApplication
        val router = GlobalContext.get().get<DeepLinkRouter>()
        val handler = GlobalContext.get().get<DeeplinkAppUseCase>()
        val routes = mutableListOf<ActionPayload?>()
        // This collector runs on the main dispatcher, so it starts only when the looper is idled
        // on the next line.
        scope.launch(Dispatchers.Main) { handler.deeplinkFlow.collect { routes += it } }
        ShadowLooper.idleMainLooper()
        handler.consumePendingDeeplink()

        router.onDeeplink("jaldedor://flightstatus?departure_airport_code=YUL&arrival_airport_code=CUN&departure_date=2026-12-20&flight_designator=TS123")
        ShadowLooper.idleMainLooper()
        // Checking the count as well as the order makes a duplicated or dropped route fail.
        assertEquals(2, routes.size)
        assertEquals(PageSection.HOME, (routes[0] as SelectTabRoute).tab)
        assertEquals(FlightRef("YUL", "CUN", "2026-12-20", "TS123"), (routes[1] as TileDetailRoute).data.flightRef)
    }
}
