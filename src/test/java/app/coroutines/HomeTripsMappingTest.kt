package app.coroutines

import android.content.Context
import app.datetime.DateTimeProvider
import app.flow.TabBarViewModel
import app.home.content.TripContent
import app.i18n.I18n
import app.notices.ConsentSession
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Home's trips as TripTimelineLambda maps them: a trip that ended more than three days ago does not show on home. */
@RunWith(RobolectricTestRunner::class)
class HomeTripsMappingTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripEndedMoreThanThreeDaysAgoDoesNotShowOnHome() {
        // The seed's ABC123 ends on the 8th, DEF456 on the 10th: two days after DEF456's end, ABC123 ended more than three days ago.
        val ended = server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")
        val shown = server.booking("9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f")
        val now = DateTime.parse(shown["localEndsAt"] as String + "Z").utc + 2.days
        loadKoinModules(module { single<DateTimeProvider> { DateTimeProvider { now.local } } })
        val activity = startApp(server, launcherIntent())
        val koin = GlobalContext.get()
        idleUntil(activity) { activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).contains("deviceId") }
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { koin.get<ConsentSession>().trips().first { it != null } } }
        idleUntil { loaded.isCompleted }
        fun add(trip: Map<String, Any?>) = DateTime.parse(trip["localStartsAt"] as String + "Z").utc.let { start ->
            fetchTrip((trip["bookingNumber"] as String).lowercase(), Date(start.yearInt, start.month1, start.dayOfMonth))
        }
        add(ended)
        val added = add(shown)

        // Both trips are on the device; home's "my trips" counts one, the trip that ended two days ago.
        val myTrips = koin.get<I18n>().t(StringKey.HOME_MY_TRIPS, 1)
        waitFor(activity) { myTrips in texts(activity) }
        val home = (navigation() as TabBarViewModel).homeViewModel
        assertEquals(2, runBlocking { koin.get<ConsentSession>().trips().first { it?.size == 2 } }!!.size)
        assertEquals(listOf(added.id), home.contentList.elements.filterIsInstance<TripContent>().map { it.identifier })
    }
}
