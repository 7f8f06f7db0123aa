package app.alerts2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.ImportantMessage
import app.navigation.AppNavigationViewModel
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import importantmessage.ImportantMessageComponent
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The server's important message opens over home at the start; closing it marks it seen. */
@RunWith(RobolectricTestRunner::class)
class ImportantMessageOnHomeTest {
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"notifications":[{"__typename":"NotificationV2","id":"n1","deviceId":null,"sentAt":"2026-12-10T12:00:00Z","type":"CAMPAIGN",
            "item":{"__typename":"CampaignV2","id":"c1","internalName":"lounge","notificationContent":null,"importantMessageContent":{"buttonOne":
            {"__typename":"CampaignButton","title":"Read more","url":"https://example.org/lounge"},"buttonTwo":null,"content":"Open from 6 am","imageUrl":null,"title":"New lounge"}}}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

    // The device registers and the notifications arrive over HTTP off the main thread: run the main looper until it holds.
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun seenDate() = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        .getString("NotificationsRepositoryImpl.importantMessageLastSeenDateKey", null)

    @Test
    fun theServersImportantMessageOpensAndClosingItMarksItSeen() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        waitFor { texts(activity).containsAll(listOf("New lounge", "Open from 6 am", "Read more")) }
        val message = (nav.navigationRoute as ImportantMessage).viewModel as ImportantMessageComponent
        message.button.actionBlock()
        waitFor { seenDate() != null }
        assertEquals(null, nav.navigationRoute)
    }
}
