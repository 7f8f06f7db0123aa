/*
 * Starts MainActivity against a stub server seeded with nothing but two alerts that differ only in
 * content. It waits until two card nodes are drawn, taps the stack, and waits for the alerts view
 * model to leave its collapsed state. A node counts as a card when it has custom semantics
 * actions. The stack is the last clickable node that has a card below it but no custom actions of
 * its own.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.alerts2.AlertsViewModel
import app.alerts2.ConsentFlowStore
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Two published alerts show as ScreenContent's card stack (kind 8): collapsed, both cards; a tap on the stack toggles it. */
@RunWith(RobolectricTestRunner::class)
class AlertsCardStackTest {
    private val alert = """{"title":"T","content":"C","level":"HIGH","isPublishStartAtDisplayed":false,"publishStartAt":"2020-01-01T00:00:00Z"}"""
    /**
     * The second alert is the first with its content "C" swapped for "D", so the seed holds two
     * distinct alerts.
     */
    private val seed = File.createTempFile("seed", ".json").apply { writeText("""{"alerts":[$alert,${alert.replace("\"C\"", "\"D\"")}]}""") }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    /**
     * True if this node or any of its descendants carries custom actions, searched recursively
     * down the children.
     */
    private fun SemanticsNode.hasCards(): Boolean = config.getOrNull(SemanticsActions.CustomActions) != null || children.any { it.hasCards() }

    @Test
    fun tappingTheStackTogglesIt() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().get()
        val cards = { nodes(activity).filter { it.config.getOrNull(SemanticsActions.CustomActions) != null } }
        waitFor(activity) { cards().size == 2 }
        // The ConsentFlowStore from Koin is cast to AlertsViewModel only to read its collapsed
        // flag.
        val alerts = GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasCards() && it.config.getOrNull(SemanticsActions.CustomActions) == null }.click()
        waitFor(activity) { !alerts.collapsed }
    }
}
