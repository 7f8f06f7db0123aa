package app.assistance3

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.notices.ReportStore
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.destinations.DestinationRepresentativeSchedule
import app.navigation.AppNavigationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** With a trip under way whose assistance has an on-site representative (tomorrow 9 to 11 in the hotel lobby), the
 * assistance tab shows the on-site card; its see-full-schedule button opens the representative schedule with the
 * representative's times, and its close button returns to the tab. */
@RunWith(RobolectricTestRunner::class)
class OnSiteRepresentativesTest {
    private val today: LocalDate = LocalDate.now()
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/graphql-server/seed.json").readText()
            .replace("\"localStartsAt\": \"2028-02-01T08:00:00\"", "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-08T18:00:00\"", "\"localEndsAt\": \"${today.plusDays(7)}T18:00:00\"")
            .replace("\"localStartsAt\": \"2028-02-02T09:00:00\"", "\"localStartsAt\": \"${today.plusDays(1)}T09:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-02T11:00:00\"", "\"localEndsAt\": \"${today.plusDays(1)}T11:00:00\""))
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun shown(a: MainActivity) = nodes(a).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun tap(a: MainActivity, text: String) = waitFor {
        nodes(a).firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf(text) }
            ?.also { it.config[SemanticsActions.OnClick].action!!() } != null
    }

    @Test
    fun theOnSiteCardShowsAndItsScheduleOpensAndCloses() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        waitFor { prefs.contains("deviceId") }
        val start = today.minusDays(1)
        runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("xyz789", Date(start.year, start.monthValue, start.dayOfMonth), "Ana", "SILVA") }
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE])
        val times = Regex("^0?9\\D* - 11\\D*$")
        // The on-site card: its title, and tomorrow's representative in the hotel lobby.
        waitFor { shown(activity).containsAll(listOf(i18n[StringKey.REPRESENTATIVES_ON_SITE], "Hotel lobby")) }
        tap(activity, i18n[StringKey.SEE_FULL_SCHEDULE])
        waitFor { nav.navigationRoute is DestinationRepresentativeSchedule && i18n[StringKey.REPRESENTATIVES_ON_SITE] !in shown(activity) }
        val schedule = shown(activity)
        assertTrue(schedule.toString(), "Hotel lobby" in schedule && schedule.any { times.matches(it) } && i18n[StringKey.TOMORROW] in schedule)
        val route = nav.navigationRoute as DestinationRepresentativeSchedule
        (route.viewModel as AccessibleContentViewModel).closeButton.actionBlock()
        waitFor { nav.navigationRoute !is DestinationRepresentativeSchedule && i18n[StringKey.REPRESENTATIVES_ON_SITE] in shown(activity) }
        assertEquals(false, nav.navigationRoute is DestinationRepresentativeSchedule)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
