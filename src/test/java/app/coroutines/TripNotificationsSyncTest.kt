package app.coroutines

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.testing.*
import app.trip3.TripDetailsViewModel
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A trip added with a check-in reminder: once its details open, the app schedules the reminder's notification, kept by the trip's id. */
@RunWith(RobolectricTestRunner::class)
class TripNotificationsSyncTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun anAddedTripsReminderIsScheduledThroughTheTripDataRepository() {
        System.setProperty("api.url", server.url)
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's androidx.startup InitializationProvider does on a device: the Robolectric host starts no providers
        // (WorkManager stays initialized for the test classes after the first in this JVM).
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = navigation()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice()
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        // The airline's booking gets a check-in reminder the day before the trip starts, shown between 08:00 and 21:00.
        val booking = server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")
        val start = LocalDateTime.parse(booking["localStartsAt"] as String)
        booking["reminders"] = listOf(mapOf("__typename" to "Reminder", "remindedAt" to start.minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            "type" to "CHECK_IN_DEPARTURE", "values" to mapOf("__typename" to "ReminderLink", "url" to "https://www.example.com/checkin"),
            "displayRange" to mapOf("from" to "08:00:00", "to" to "21:00:00")))
        val added = fetchTrip("abc123", Date(start.year, start.monthValue, start.dayOfMonth))
        idleUntil { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        assertEquals(added.id, ((nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel).tripId)
        val workManager = WorkManager.getInstance(app)
        fun stored() = prefs.getString("LocalNotificationRepositoryImpl.localNotificationIdsKey", null).orEmpty()
        fun scheduled() = workManager.getWorkInfosByTag("local_notification").get().filter { it.state == WorkInfo.State.ENQUEUED }
        idleUntil { scheduled().isNotEmpty() }
        val work = scheduled().single()
        assertTrue(stored(), added.id in stored() && work.id.toString() in stored())
        // The next test class in this JVM finds no work of this one.
        workManager.cancelWorkById(work.id).result.get()
        workManager.pruneWork().result.get()
    }
}
