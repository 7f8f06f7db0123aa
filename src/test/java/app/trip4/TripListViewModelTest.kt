package app.trip4

import android.os.Looper
import app.flow.TabBarViewModel
import app.notices.ReportStore
import app.trips.timeline.DeviceRepository
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File

/** A trip added through the add-trip store shows as a card in the trips tab's list. */
@RunWith(RobolectricTestRunner::class)
class TripListViewModelTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    @Test
    fun addedTripShowsInTheTripsTab() {
        System.setProperty("api.url", server.url)
        // The device id's holder (DeviceSyncManager) is not in the build yet.
        loadKoinModules(module {
            single<DeviceRepository> { object : DeviceRepository { override val deviceIdFlow = flowOf("5f0c6f53-1d6e-4c1b-9a57-0d7e1b0f4a21") } }
        })
        val tabs = GlobalContext.get().get<ViewState>() as TabBarViewModel
        val list = tabs.tripListViewModel.tripList
        val added = runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("abc123", Date(2027, 2, 1), "Ana", "SILVA") }
        repeat(100) { if (list.elements.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(added.id), list.elements.map { (it as TripCardViewModel).identifier })
    }
}
