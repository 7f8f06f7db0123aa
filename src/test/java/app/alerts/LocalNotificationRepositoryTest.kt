/*
 * Checks that syncing a check-in notification for a trip departing in two hours enqueues exactly
 * one WorkManager job tagged local_notification. It also checks that the preference under the
 * repository's id key holds both the trip id and that job's id, and that removing the trip's job
 * cancels the work. The activity setup makes Koin provide the repository, which the test casts to
 * its implementation to reach its methods.
 */
package app.alerts

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.graphql.type.LocalNotificationType
import app.model.FlightNotificationData
import app.testing.*
import app.trips.timeline.LocalNotificationRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.Time
import com.soywiz.klock.hours
import graphqlserver.GraphQLServer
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

/** A trip departing soon: its check-in reminder becomes one scheduled work item, whose id the settings keep by trip; removing the trip's job cancels it. */
@RunWith(RobolectricTestRunner::class)
class LocalNotificationRepositoryTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripDepartingSoonSchedulesItsCheckInReminder() {
        // Set before the activity starts so the app talks to the local server.
        System.setProperty("api.url", server.url)
        // What the manifest's androidx.startup InitializationProvider does on a device: the Robolectric host starts no providers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val repository = GlobalContext.get().get<LocalNotificationRepository>() as LocalNotificationRepositoryImpl
        val tripId = "9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f"
        // The departure is two hours ahead, and the window spans the whole day from 00:00 to
        // 23:59:59.
        val checkIn = FlightNotificationData(DateTimeTz.nowLocal() + 2.hours, LocalNotificationType.CHECK_IN_DEPARTURE,
            FlightNotificationData.Window(Time(0), Time(23, 59, 59)))
        runBlocking { repository.syncNotifications(tripId, listOf(checkIn)) }
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("local_notification").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
            .getString("LocalNotificationRepositoryImpl.localNotificationIdsKey", null).orEmpty()
        // Checks by substring, so it holds whatever format the stored ids use.
        assertTrue(stored, tripId in stored && work[0].id.toString() in stored)
        // Removing the trip's job cancels its work.
        runBlocking { repository.removeNotificationJob(tripId) }
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // Cancellation is applied asynchronously. The loop polls up to 100 times at 50 ms, about 5
        // seconds, before the final assertion.
        repeat(100) { if (workManager.getWorkInfoById(work[0].id).get()?.state != WorkInfo.State.CANCELLED) Thread.sleep(50) }
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(work[0].id).get()?.state)
    }
}
