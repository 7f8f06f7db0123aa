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

/** With a trip under way on the device, the assistance tab shows its destination section (the representatives office
 * card and the chat card); the office card's call button runs the call's permission check, which off Wi-Fi hands the
 * destination number to the dialer. */
@RunWith(RobolectricTestRunner::class)
class AssistanceDestinationTest {
    private val today: LocalDate = LocalDate.now()
    // The seed's trip XYZ789 (with its assistance), moved to start yesterday and end in a week.
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/graphql-server/seed.json").readText()
            .replace("\"localStartsAt\": \"2028-02-01T08:00:00\"", "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-08T18:00:00\"", "\"localEndsAt\": \"${today.plusDays(7)}T18:00:00\""))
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
    fun theDestinationSectionShowsAndItsCallButtonOpensTheDialer() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The trips tab asks for the device's trips, so the device registers; then the trip is added for it.
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).tripListViewModel.tripList
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        waitFor { prefs.contains("deviceId") }
        val start = today.minusDays(1)
        runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("xyz789", Date(start.year, start.monthValue, start.dayOfMonth), "Ana", "SILVA") }
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE])
        val cards = listOf(i18n[StringKey.REPRESENTATIVES_OFFICE_CARD_TITLE], i18n[StringKey.ASSISTANCE_CHAT_CARD_TITLE])
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(cards) }
        tap(activity, i18n[StringKey.ASSISTANCE_DESTINATION_TELEPHONE_CARD_CALL_BUTTON])
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_DIAL, opened!!.action)
        assertTrue(opened!!.dataString, opened!!.dataString!!.startsWith("tel:15555550123"))
    }
}
