/*
 * A BoardingPassService stub records each `boardingPassesReceived` call as "tripId direction
 * json". It goes to the bridge with the starting page and a lambda that reads the current page.
 * Two payloads are sent, with the page changed in between, and only the first may be recorded.
 * Koin is stopped after the test.
 */
package com.jaldedor.airtransat

import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.model.BoardingPass
import com.jaldedor.airtransat.core.model.ItineraryDirection
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassesState
import com.jaldedor.airtransat.trips.CheckinContext
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The check-in web view's bridge takes boarding passes from the check-in site's pages, not from a site a link led on to. */
@RunWith(RobolectricTestRunner::class)
class BoardingPassJSInterfaceTest {
    @After
    fun stop() = stopKoin()

    private val received = mutableListOf<String>()
    private val service = object : BoardingPassService {
        override fun getBoardingPassesState(tripId: String, arrivalDate: Date?, direction: ItineraryDirection): BoardingPassesState = TODO()
        override fun hasBoardingPass(tripId: String, direction: ItineraryDirection): Boolean = TODO()
        override fun areBoardingPassesAvailable(tripViewData: TripViewData): Boolean = TODO()
        override fun getAvailableBoardingPasses(tripViewData: TripViewData): List<BoardingPass> = TODO()
        override fun boardingPassesReceived(boardingPassesJson: String, tripId: String, direction: ItineraryDirection) {
            received += "$tripId $direction $boardingPassesJson"
        }
    }

    @Test
    fun passesComeFromTheCheckInSiteOnly() {
        var page = "https://checkin.example.org/flight/start"
        // The lambda captures the `page` variable, so reassigning it later changes what the bridge
        // sees.
        val bridge = WebViewActivity.BoardingPassJSInterface(service, page, { page }, CheckinContext("T1", ItineraryDirection.RETURN))
        bridge.sendMBPData("[{\"pax\":1}]")
        page = "https://other.example.net/offers"
        bridge.sendMBPData("[{\"pax\":2}]")
        // Exactly one record is expected: trip T1 and RETURN from CheckinContext, with the first
        // payload unchanged.
        assertEquals(listOf("T1 RETURN [{\"pax\":1}]"), received)
    }
}
