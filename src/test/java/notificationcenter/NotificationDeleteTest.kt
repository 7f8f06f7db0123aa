package notificationcenter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flight3.NotificationsQuery
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** A notification's delete button asks first (the confirmation dialog); confirming deletes it from the list and the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationDeleteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(v: View, merged: Boolean): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(v).onEach { it.measureAndLayoutForTest() }
            .flatMap { all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts(v: View) = nodes(v, false).flatMap { it.texts() }
    private fun dialogView(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun serverNotifications() = server.execute(NotificationsQuery("d").document(), mapOf("deviceId" to "d")).toString()

    @Test
    fun deletingANotificationAsksFirstThenRemovesIt() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val i18n = GlobalContext.get().get<I18n>()
        (GlobalContext.get().get<ViewState>() as TabBarViewModel).homeViewModel.notificationButton.actionBlock()
        val root = activity.window.decorView
        waitFor { "Winter sun" in texts(root) }

        // The trash button, described as the delete of this notification.
        val label = "${i18n[StringKey.ACCESSIBILITY_DELETE_NOTIFICATION]}, Winter sun"
        nodes(root, true).first { SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { dialogView()?.let { i18n[StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE] in texts(it) } == true }
        val dialogTexts = texts(dialogView()!!)
        assertEquals(listOf(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE, StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_MESSAGE,
            StringKey.CANCEL, StringKey.NOTIFICATION_CENTER_DELETE_YES).map { i18n[it] }, dialogTexts)
        // Nothing is deleted before the confirmation.
        assertTrue("Winter sun" in serverNotifications() && "Winter sun" in texts(root))

        val yes = i18n[StringKey.NOTIFICATION_CENTER_DELETE_YES]
        nodes(dialogView()!!, true).first { SemanticsActions.OnClick in it.config && yes in it.texts() }.config[SemanticsActions.OnClick].action!!()
        waitFor { dialogView() == null && "Winter sun" !in texts(root) && "Winter sun" !in serverNotifications() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
