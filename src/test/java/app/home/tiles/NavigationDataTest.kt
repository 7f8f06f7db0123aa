package app.home.tiles

import app.notices.HomeTripViewData
import app.notices.Upsell
import app.imageresources.IconResource
import com.soywiz.klock.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A home card's trip opens its details at the step's tab, with the card's header until the trip loads. */
class NavigationDataTest {
    @Test
    fun homeTripOpensAtTheStepsTab() {
        val start = DateTime(2024, 3, 5, 14, 30)
        val end = DateTime(2024, 3, 12)
        val step = Upsell("ev-7", "Upgrade", IconResource.STAR_ICON)
        val trip = HomeTripViewData("t1", "B42", "img", "flag", "Lisbon", start, start, end, false, step)
        val data = NavigationData.create(trip, ViewUpsell(step.timelineEventId))
        assertEquals("t1", data.tripId)
        assertEquals(TripTab.OUTBOUND, data.tabInfo?.tripPhase)
        assertEquals("ev-7", data.initialDestination?.tileIdentifier)
        val info = data.tripInfo!!
        assertEquals(start.unixMillis, info.distance, 0.0)
        // A card that no longer shows the end date is a trip under way
        assertEquals(true, info.hasStarted)
        assertNull(NavigationData.create(trip.copy(showEndDate = true), null).tabInfo)
    }
}
