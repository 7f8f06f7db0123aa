/*
 * Serves a seed that holds one campaign notification with important-message content, then collects
 * the handler's campaign flow on an IO coroutine into a list that is safe to share between
 * threads. The test checks that the latest emission carries the campaign's title and its single
 * button. It then marks the message seen, waits for a null emission and checks that the last-seen
 * key was written to the "prefs" settings. `await` pumps the main looper between polls, because
 * both the device registration and the network answer must progress.
 */
package app.coroutines

import android.os.Looper
import app.alerts2.AlertsViewModel
import app.alerts2.ConsentFlowStore
import app.notices.ImportantMessageViewData
import app.testing.*
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The home alerts' important-message use case shows the server's campaign message until it is marked seen (kept in the settings). */
@RunWith(RobolectricTestRunner::class)
class ImportantMessageCampaignTest {
    /**
     * A temporary seed with only a notifications list; buttonTwo is null, so the message ends up
     * with one button.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText("""{"notifications":[{"__typename":"NotificationV2","id":"n1","deviceId":null,"sentAt":"2026-12-10T12:00:00Z","type":"CAMPAIGN",
            "item":{"__typename":"CampaignV2","id":"c1","internalName":"lounge","notificationContent":null,"importantMessageContent":{"buttonOne":
            {"__typename":"CampaignButton","title":"Read more","url":"https://example.org/lounge"},"buttonTwo":null,"content":"Open from 6 am","imageUrl":null,"title":"New lounge"}}}]}""")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    // The device registers on the main looper and the notifications arrive over HTTP off it: run both until the condition holds.
    private fun <T> await(value: () -> T?): T? {
        // At most 200 rounds of looper idling plus a 50 ms sleep, about 10 s in all; the final
        // `value()` may still be null, and the caller's assertions then fail.
        repeat(200) { value()?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return value()
    }

    @Test
    fun theServersCampaignIsTheImportantMessageUntilSeen() {
        startApp(server)
        // Reaches the use case behind the alerts view model so the test can call its flow and its
        // mark-seen method directly.
        val handler = (GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel).importantMessageUseCase as NotificationsHandlerImpl
        val shown = CopyOnWriteArrayList<ImportantMessageViewData?>()
        // The collector appends on an IO thread while the test thread reads, hence the
        // copy-on-write list.
        val job = CoroutineScope(Dispatchers.IO).launch { handler.observeCampaigns().collect { shown += it } }
        val message = await { shown.lastOrNull() }
        assertEquals("New lounge", message?.title)
        assertEquals(listOf("Read more"), message!!.buttonContentList.map { it.text })
        val seen = CoroutineScope(Dispatchers.IO).async { handler.markMessageSeen(message.id) }
        // `takeIf` yields null until the call has completed and the latest emission is null, so
        // `await` keeps polling until both hold.
        await { seen.isCompleted.takeIf { it && shown.last() == null } }
        // Cancelling the collector stops the list from changing before the final checks.
        job.cancel()
        assertNull(shown.last())
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
            .getString("NotificationsRepositoryImpl.importantMessageLastSeenDateKey", null))
    }
}
