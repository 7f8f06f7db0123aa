/*
 * Checks that the important message seeded on the GraphQL stub server opens over the home at
 * launch and that its button marks it seen. The test waits for the message's three texts, reaches
 * its view model through the current ImportantMessage route, and runs the button's action. It then
 * polls shared preferences until a seen date is stored, after which the app's navigation route is
 * expected to be null.
 */
package app.alerts2

import app.destinations.ImportantMessage
import app.testing.*
import graphqlserver.GraphQLServer
import importantmessage.ImportantMessageComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The server's important message opens over home at the start; closing it marks it seen. */
@RunWith(RobolectricTestRunner::class)
class ImportantMessageOnHomeTest {
    /**
     * The seed holds one CAMPAIGN notification with important-message content. Its title, content
     * and first button title are the three texts the test waits for, and buttonTwo is null.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"notifications":[{"__typename":"NotificationV2","id":"n1","deviceId":null,"sentAt":"2026-12-10T12:00:00Z","type":"CAMPAIGN",
            "item":{"__typename":"CampaignV2","id":"c1","internalName":"lounge","notificationContent":null,"importantMessageContent":{"buttonOne":
            {"__typename":"CampaignButton","title":"Read more","url":"https://example.org/lounge"},"buttonTwo":null,"content":"Open from 6 am","imageUrl":null,"title":"New lounge"}}}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /**
     * Reads the seen-date entry from the "prefs" file opened in mode 0. A null result means the
     * message has not been marked seen yet.
     */
    private fun seenDate() = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        .getString("NotificationsRepositoryImpl.importantMessageLastSeenDateKey", null)

    @Test
    fun theServersImportantMessageOpensAndClosingItMarksItSeen() {
        val activity = startApp(server)
        val nav = navigation()
        waitFor { texts(activity).containsAll(listOf("New lounge", "Open from 6 am", "Read more")) }
        val message = (nav.navigationRoute as ImportantMessage).viewModel as ImportantMessageComponent
        message.button.actionBlock()
        waitFor { seenDate() != null }
        assertEquals(null, nav.navigationRoute)
    }
}
