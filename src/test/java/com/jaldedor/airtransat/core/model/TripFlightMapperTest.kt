/*
 * Parses a trip flight from JSON with TripFlightMapper_JSON and checks the fields the input sets,
 * plus one it leaves out. It then writes the flight back to text with the same mapper, parses that
 * text again and expects an equal object.
 */
package com.jaldedor.airtransat.core.model

import com.dralanor.scratch.SCRATCHConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older generation's trip flight: read from its JSON, written back, and read again unchanged. */
class TripFlightMapperTest {
    private val mapper = TripFlightMapper_JSON()

    /**
     * The string is first parsed into the library's JSON tree, because mapObject maps from that
     * tree and not from raw text.
     */
    private fun parse(json: String) = mapper.mapObject(SCRATCHConfiguration.createNewJsonParser().parse(json))

    @Test
    fun flightRoundTripsThroughItsMapper() {
        val flight = parse(
            """{"id":"f1","tripId":7,"departureAirportCode":"YUL","arrivalAirportCode":"CUN","flightNumber":"TS110",
               "returnFlight":false,"train":false,"codeShareFlight":true,"codeShareAirlineName":"Partner",
               "travelers":[{"id":"t1","firstName":"Ana","lastName":"Roy"}],
               "flightTravelers":[{"id":"ft1"}]}"""
        )
        assertEquals("f1", flight.id())
        assertEquals(7L, flight.tripId())
        assertEquals("TS110", flight.flightNumber())
        assertTrue(flight.codeShareFlight())
        assertFalse(flight.returnFlight())
        // The input has no departureDate, so the mapper is expected to leave it null rather than
        // fill in a value.
        assertNull(flight.departureDate())
        assertEquals("Ana", flight.travelers()[0].firstName())
        assertEquals(1, flight.flightTravelers().size)

        // The round trip is judged by equals alone, so it checks only what that comparison covers.
        val again = parse(mapper.objectToString(flight))
        assertEquals(flight, again)
    }
}
