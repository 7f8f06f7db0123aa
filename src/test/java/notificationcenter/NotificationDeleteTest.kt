/*
 * Drives the app under Robolectric against a local GraphQL server seeded from a JSON file. It
 * checks that a notification's delete control first opens a confirmation dialog, and that only
 * confirming removes the notification. Each check reads the list twice: from the rendered texts
 * and from the server's own answer to the notifications query. A delete seen on only one side
 * therefore fails. The server starts with the test instance and is handed to stopApp after each
 * test.
 */
package notificationcenter

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flight3.NotificationsQuery
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A notification's delete button asks first (the confirmation dialog); confirming deletes it from the list and the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationDeleteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /**
     * Queries the server directly for device "d" and flattens the answer to one string, so
     * presence is a substring test that any field of the answer can satisfy.
     */
    private fun serverNotifications() = server.execute(NotificationsQuery("d").document(), mapOf("deviceId" to "d")).toString()

    /** Clicks the nearest clickable node at or above [n]. */
    private fun clickAbove(n: SemanticsNode) = generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.click()

    private fun dialogTexts() = dialogNodes().flatMap { it.ownTexts() }

    @Test
    fun deletingANotificationAsksFirstThenRemovesIt() {
        val activity = startApp(server)
        shadowOf(Looper.getMainLooper()).idle()
        val i18n = GlobalContext.get().get<I18n>()
        (navigation() as TabBarViewModel).homeViewModel.notificationButton.actionBlock()
        waitFor(activity) { "Winter sun" in texts(activity) }

        // The trash button, described as the delete of this notification.
        val label = "${i18n[StringKey.ACCESSIBILITY_DELETE_NOTIFICATION]}, Winter sun"
        // Matches a description that contains the label rather than one equal to it, then clicks
        // that node or its nearest clickable ancestor.
        clickAbove(nodes(activity).first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        waitFor(activity) { i18n[StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE] in dialogTexts() }
        // Compares the whole list in order, so an extra, missing or reordered dialog text fails
        // the test.
        assertEquals(listOf(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE, StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_MESSAGE,
            StringKey.CANCEL, StringKey.NOTIFICATION_CENTER_DELETE_YES).map { i18n[it] }, dialogTexts())
        // Nothing is deleted before the confirmation.
        assertTrue("Winter sun" in serverNotifications() && "Winter sun" in texts(activity))

        clickAbove(dialogNodes().first { i18n[StringKey.NOTIFICATION_CENTER_DELETE_YES] in it.ownTexts() })
        // Waits until the dialog is gone and the notification has left both the screen and the
        // server.
        waitFor(activity) { dialogNodes().isEmpty() && "Winter sun" !in texts(activity) && "Winter sun" !in serverNotifications() }
    }
}
