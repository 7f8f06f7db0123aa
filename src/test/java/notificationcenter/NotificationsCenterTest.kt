package notificationcenter

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flow.TabBarViewModel
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import app.i18n.I18n
import app.strings.StringKey
import java.io.File

/** The notifications centre, opened from the home screen's notification button, lists the device's notifications from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsCenterTest {
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"notifications":[{"__typename":"NotificationV2","id":"n1","deviceId":null,"sentAt":"2026-12-10T12:00:00Z","type":"CAMPAIGN",
            "item":{"__typename":"CampaignV2","id":"c1","internalName":"lounge","importantMessageContent":null,
            "notificationContent":{"action":{"__typename":"CampaignButton","title":"See the lounge","url":"https://example.com/lounge"},"content":"Open from 6 am","title":"Lounge opens at gate 12"}}}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    private fun clickables(activity: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }.filter { SemanticsActions.OnClick in it.config }
    }

    /** The centre's top bar shows its title; the notification's button opens its link in the web view; close closes the centre. */
    @Test
    fun theNotificationsButtonOpensItsLinkAndCloseClosesTheCentre() {
        val activity = startApp(server)
        shadowOf(Looper.getMainLooper()).idle()
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).homeViewModel.notificationButton.actionBlock()
        val title = GlobalContext.get().get<I18n>()[StringKey.NOTIFICATION_CENTER_TITLE]
        idleUntil(activity) { "See the lounge" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(title, "Lounge opens at gate 12", "See the lounge")))
        clickables(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "See the lounge" } }
            .click()
        // The web view route, drawn on the centre's own navigation, hands the link to the browser.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/lounge", intent.dataString)
        // The close button: its image's word beside it. Closed, the centre's texts go (the title stays on home's button).
        clickables(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Close" } }
            .click()
        idleUntil(activity) { "Lounge opens at gate 12" !in texts(activity) }
        assertFalse(texts(activity).toString(), "Lounge opens at gate 12" in texts(activity))
    }

    @Test
    fun theCentreOpenedFromHomeShowsTheServersNotification() {
        System.setProperty("api.url", server.url)
        val intent = launcherIntent()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).homeViewModel.notificationButton.actionBlock()
        // The device registers and the notifications arrive over HTTP off the main thread.
        repeat(100) { if ("Lounge opens at gate 12" !in texts(activity)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(texts(activity).containsAll(listOf("Lounge opens at gate 12", "Open from 6 am")))
    }
}
