package app.alerts

import app.flight3.DeviceQuery
import app.flow.TabBarViewModel
import app.testing.*
import app.trip4.TripCardViewModel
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
import viewmodel.ViewState
import java.io.File

/** Once the app asks for the device id (here the trips tab), the device registers with the server and keeps its id; a trip added for it shows in the trips tab. */
@RunWith(RobolectricTestRunner::class)
class DeviceSyncManagerTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theDeviceRegistersAtStartAndItsTripShowsInTheTripsTab() {
        startApp(server, launcherIntent())
        // Opening the trips tab asks for the device's trips, which asks for the device id.
        val list = (GlobalContext.get().get<ViewState>() as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice()
        val id = prefs.getString("deviceId", null)!!
        @Suppress("UNCHECKED_CAST")
        val device = ((server.execute(DeviceQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id))["data"] as Map<String, Any?>)["device"] as Map<String, Any?>)["result"] as Map<String, Any?>
        assertEquals(id, device["id"])
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(id).first() }
        val added = fetchTrip("abc123", Date(2028, 2, 1))
        idleUntil { list.elements.isNotEmpty() }
        assertEquals(listOf(added.id), list.elements.map { (it as TripCardViewModel).identifier })
    }
}
