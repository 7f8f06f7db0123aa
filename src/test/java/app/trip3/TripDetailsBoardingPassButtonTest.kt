/*
 * Seeds a boarding-pass event on the outbound page, opens the trip and checks the trip details'
 * boarding-pass button. The button is absent on the preparation tab shown first and present once
 * the second tab is chosen, and its action sets the details' route to the boarding passes.
 */
package app.trip3

import app.destinations.BoardingPassesDestination
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * DEF456's outbound tab, given a boarding-pass event, shows the trip details' boarding-pass button; its tap opens the
 * boarding passes (route 7) on the trip details' own navigation. The preparation tab, without one, shows no button.
 */
@RunWith(RobolectricTestRunner::class)
class TripDetailsBoardingPassButtonTest {
    private val seed = seedFile {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00\"}]}}"
        it.replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"7c1d2e3f-4a5b-4c6d-8e9f-a0b1c2d3e4f5\", \"type\": \"VIEW_BOARDING_PASS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 2, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineBoardingPasses\", \"lastFlightArrivalAt\": 1833021000000, \"boardingPasses\": []}}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theOutboundTabsBoardingPassButtonOpensTheBoardingPasses() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        // Both tab buttons must exist before the second one is used below.
        idleUntil(activity) { details.tabs.tabButtons.size == 2 }
        // The preparation tab is selected first, so no button is expected yet.
        assertNull(details.boardingPassButton)
        // The switch to the second, outbound tab is made by calling that tab button's
        // secondaryResetBlock rather than by tapping it.
        details.tabs.tabButtons[1].secondaryResetBlock()
        // The button appears only after the tab change, so it is read once it is non-null.
        idleUntil(activity) { details.boardingPassButton != null }
        val button = details.boardingPassButton!!
        idleUntil(activity) { button.content.text in texts(activity) }
        assertTrue(texts(activity).toString(), button.content.text in texts(activity))
        button.actionBlock()
        idleUntil(activity) { details.navigationRoute is BoardingPassesDestination }
        assertTrue(details.navigationRoute.toString(), details.navigationRoute is BoardingPassesDestination)
    }
}
