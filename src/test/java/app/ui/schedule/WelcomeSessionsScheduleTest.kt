package app.ui.schedule

import app.alerts.DeepLinkRouter
import app.destinations.HotelWelcomeSessionsSchedule
import app.destinations.TripDetailsRoute
import app.trip3.TripDetailsViewModel
import app.testing.*
import app.timeline.HotelWelcomeSessionsViewModel
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with two welcome sessions) shows the welcome sessions tile;
 * its button opens the sessions' schedule (route HotelWelcomeSessionsSchedule): the title and a card a session with
 * its place. A welcome-session link opens the trip, whose details then open the schedule themselves.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSessionsScheduleTest {
    /** The sessions' event, of the trip's [category] (the tile shows on its outbound tab; a link names its stay). */
    private fun event(id: String, category: String) =
        "{\"__typename\": \"TimelineEvent\", \"id\": \"$id\", \"type\": \"VIEW_WELCOME_SESSION\", \"category\": \"$category\", \"priorityPosition\": 2, " +
            "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineWelcomeSessions\", \"welcomeSessions\": [" +
            "{\"locale\": \"FR\", \"location\": \"Salon Caribe\", \"localStartsAt\": \"2028-02-05T10:00:00Z\"}, " +
            "{\"locale\": \"EN\", \"location\": \"Hotel lobby\", \"localStartsAt\": \"2028-02-04T09:30:00Z\"}]}}, "
    private val seed = seedFile {
        it.replace(
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e",
            "\"timelineEvents\": [" + event("8d3e0f5a-2b4c-4d6e-9f7a-1b2c3d4e5f60", "STAY") + event("8d3e0f5a-2b4c-4d6e-9f7a-1b2c3d4e5f61", "OUTBOUND") +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theTilesButtonOpensTheSessionsSchedule() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tile = outboundTiles<HotelWelcomeSessionsViewModel>(activity, details.tabs).single()
        tap(activity, tile.actionButton!!.content.text)
        idleUntil(activity) { details.navigationRoute is HotelWelcomeSessionsSchedule }
        idleUntil(activity) { texts(activity).containsAll(listOf("Salon Caribe", "Hotel lobby")) }
        assertTrue(texts(activity).toString(), texts(activity).contains(tile.title!!.text))
    }

    @Test
    fun aWelcomeSessionLinkOpensTheSchedule() {
        val activity = startApp(server)
        addTrip(activity)
        GlobalContext.get().get<DeepLinkRouter>().onDeeplink("jaldedor://tripdetails?trip_id=9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f" +
            "&type=welcome_session&timeline_event_id=8d3e0f5a-2b4c-4d6e-9f7a-1b2c3d4e5f60")
        idleUntil(activity) { navigation().navigationRoute is TripDetailsRoute }
        val details = (navigation().navigationRoute as TripDetailsRoute).viewModel as TripDetailsViewModel
        idleUntil(activity) { details.navigationRoute is HotelWelcomeSessionsSchedule && "Hotel lobby" in texts(activity) }
    }
}
