package app.timeline

import android.content.Intent
import app.content.ListSectionViewModel
import app.content.SearchResultsViewModel
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The outbound page of DEF456, given a travelers event, shows the travelers tile with the travelers' names; a tap on a
 * name shows the traveler's details, whose seat offer's button opens the offer's link in the web view (which hands it
 * to the browser).
 */
@RunWith(RobolectricTestRunner::class)
class TravelersTileTest {
    private fun traveler(first: String, seatsUrl: String?, visibleAt: String = "\"2026-11-25T00:00:00Z\"") = "{\"firstName\": \"$first\", \"lastName\": \"Silva\", " +
        "\"hasKidsClub\": false, \"baggage\": null, \"seats\": [], \"seatsChange\": {\"isAvailable\": false, \"url\": null}, " +
        "\"seatsUpsell\": " + (seatsUrl?.let { "{\"__typename\": \"TimelineUpsell\", \"timeConfiguration\": {\"visibleAt\": $visibleAt, " +
        "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, \"values\": " +
        "{\"__typename\": \"TimelineLink\", \"url\": \"$it\", \"isEligible\": true, \"eligibilityReason\": null}}" } ?: "null") +
        ", \"baggageUpsell\": null, \"mealUpsell\": null, \"meals\": [], \"paidSsrs\": []}"
    private val seed = seedFile {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00\"}]}}"
        it.replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"6e1f2a3b-4c5d-4e6f-8a7b-8c9d0e1f2a3b\", \"type\": \"TRAVELERS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 3, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineTravelers\", \"flightClass\": null, \"travelers\": [" +
            traveler("Ana", "https://www.example.com/seats") + ", " + traveler("Luis", "https://www.example.com/seats", "null") + "]}}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theTravelersTileShowsTheTravelersAndItsSeatOfferOpensTheWebView() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tabs = details.tabs
        val section = outboundTiles<ListSectionViewModel>(activity, tabs).single()
        idleUntil(activity) { texts(activity).containsAll(listOf("Ana Silva", "Luis Silva")) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ana Silva", "Luis Silva")))
        // An offer with no time to show from is no offer.
        assertNull((section.list.elements[1] as SearchResultsViewModel).seatInfo)

        // Closed, a traveler shows its name only; a tap on it shows its details: the seat offer and its button.
        val ana = section.list.elements.first() as SearchResultsViewModel
        val offer = ana.seatInfo!!
        assertFalse(offer.descriptionText.text in texts(activity))
        tapAbove(activity, "Ana Silva")
        idleUntil(activity) { offer.descriptionText.text in texts(activity) }
        assertTrue(ana.expanded)
        assertTrue(texts(activity).toString(), offer.descriptionText.text in texts(activity))
        tapAbove(activity, offer.button.content.text)
        // The web view route hands the link to the browser, then closes.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.example.com/seats", intent.dataString)
    }
}
