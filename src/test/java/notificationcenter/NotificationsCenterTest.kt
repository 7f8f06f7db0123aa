package notificationcenter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flow.TabBarViewModel
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File

/** The notifications centre, opened from the home screen's notification button, lists the device's notifications from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsCenterTest {
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"notifications":[{"__typename":"NotificationV2","id":"n1","deviceId":null,"sentAt":"2026-12-10T12:00:00Z","type":"CAMPAIGN",
            "item":{"__typename":"CampaignV2","id":"c1","internalName":"lounge","importantMessageContent":null,
            "notificationContent":{"action":null,"content":"Open from 6 am","title":"Lounge opens at gate 12"}}}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(activity: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val roots = roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theCentreOpenedFromHomeShowsTheServersNotification() {
        System.setProperty("api.url", server.url)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).homeViewModel.notificationButton.actionBlock()
        // The device registers and the notifications arrive over HTTP off the main thread.
        repeat(100) { if ("Lounge opens at gate 12" !in texts(activity)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(texts(activity).containsAll(listOf("Lounge opens at gate 12", "Open from 6 am")))
    }
}
