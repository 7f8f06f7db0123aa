package app.coroutines

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.datetime.DateTimeProvider
import app.flow.TabBarViewModel
import app.home.content.TripContent
import app.i18n.I18n
import app.notices.ConsentSession
import app.notices.ReportStore
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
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
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** Home's trips as TripTimelineLambda maps them: a trip that ended more than three days ago does not show on home. */
@RunWith(RobolectricTestRunner::class)
class HomeTripsMappingTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
    }

    @Test
    fun aTripEndedMoreThanThreeDaysAgoDoesNotShowOnHome() {
        // The seed's ABC123 ends on the 8th, DEF456 on the 10th: two days after DEF456's end, ABC123 ended more than three days ago.
        val ended = server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")
        val shown = server.booking("9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f")
        val now = DateTime.parse(shown["localEndsAt"] as String + "Z").utc + 2.days
        loadKoinModules(module { single<DateTimeProvider> { DateTimeProvider { now.local } } })
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)).setup().get()
        val koin = GlobalContext.get()
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        waitFor(activity) { prefs.contains("deviceId") }
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { koin.get<ConsentSession>().trips().first { it != null } } }
        while (!loaded.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        fun add(trip: Map<String, Any?>) = DateTime.parse(trip["localStartsAt"] as String + "Z").utc.let { start ->
            runBlocking { koin.get<ReportStore>().fetchTripDetails((trip["bookingNumber"] as String).lowercase(), Date(start.yearInt, start.month1, start.dayOfMonth), "Ana", "SILVA") }
        }
        add(ended)
        val added = add(shown)

        // Both trips are on the device; home's "my trips" counts one, the trip that ended two days ago.
        val myTrips = koin.get<I18n>().t(StringKey.HOME_MY_TRIPS, 1)
        waitFor(activity) { myTrips in texts(activity) }
        val home = (koin.get<ViewState>() as TabBarViewModel).homeViewModel
        assertEquals(2, runBlocking { koin.get<ConsentSession>().trips().first { it?.size == 2 } }!!.size)
        assertEquals(listOf(added.id), home.contentList.elements.filterIsInstance<TripContent>().map { it.identifier })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
