/*
 * Starts the app on the shared seed, registers the device and adds booking abc123 for it, then
 * reads that trip back through the app's TripRepository. The test checks the id, the normalized
 * booking number, the traveler names and the trip's single hotel timeline event with its room,
 * meal plan and traveler.
 */
package app.flight3

import app.alerts.ApolloTripRepository
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel
import app.models.types.NoticesInput
import app.models.types.TripInput
import app.testing.*
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A trip added for the device reads back through the app's trip repository with TripQuery: its booking, travelers and timeline. */
@RunWith(RobolectricTestRunner::class)
class TripQueryTest {
    /**
     * Started per test instance; stopApp after the test shuts it down.
     */
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripAddedForTheDeviceReadsBackWithItsDetails() {
        // The app must start first, so Koin holds the repository fetched below.
        startApp(server, launcherIntent())
        // The trips tab asks for the device's trips, so the device registers.
        registerDevice()
        // Entered in lower case; the trip below reports it as ABC123.
        val added = fetchTrip("abc123", Date(2028, 2, 1))
        val trips = GlobalContext.get().get<TripRepository>() as ApolloTripRepository
        // first() takes the repository's first emission; !! fails if that emission is null. The
        // last name is sent as SILVA but read back as Silva.
        val trip = runBlocking { trips.observeTrip(added.id, TripInput("abc123", Date(2028, 2, 1), "Ana", "SILVA"), NoticesInput(Date(2028, 2, 1), emptyList())).first() }!!
        assertEquals(added.id to "ABC123", trip.id to trip.bookingNumber)
        assertEquals(listOf("Ana Silva"), trip.travelers.map { "${it.firstName} ${it.lastName}" })
        // single() also asserts the trip has exactly one timeline event, and the cast requires it
        // to be a hotel.
        val event = trip.timelineEvents.single()
        val hotel = (event.values as TimelineHotel).hotel
        // One list comparison covers hotel name, start date, room name, meal-plan code and the
        // room's single traveler.
        assertEquals(listOf("Hotel Riu Cancun", Date(2028, 2, 1), "Deluxe room", "AI", "Ana"),
            listOf(hotel.name, hotel.reservationStarts.value, hotel.rooms.single().name, hotel.rooms.single().mealPlan!!.code, hotel.rooms.single().travelers.single().firstName))
    }
}
