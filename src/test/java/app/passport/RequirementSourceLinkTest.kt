package app.passport

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.destinations.PassportAndRequirementResultRoute
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** On the passport result, a requirement's source (ActionHandler kind 1) opens its link: handed to the browser; its back closes it. */
@RunWith(RobolectricTestRunner::class)
class RequirementSourceLinkTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aSourceTapOpensItsLink() {
        val activity = startApp(server)
        val form = submitRequirements(activity)
        val source = { nodes(activity).firstOrNull { "Government of Mexico" in it.ownTexts().joinToString() && SemanticsActions.OnClick in it.config } }
        // The Visa section is expanded (its clickable column holds the title), then the list is scrolled down until the
        // requirement's source is drawn.
        fun SemanticsNode.holds(t: String): Boolean = ownTexts().joinToString() == t || children.any { it.holds(t) }
        waitFor(activity) { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.holds("Visa") }?.also { it.click() } != null }
        waitFor(activity) {
            form.navigationRoute is PassportAndRequirementResultRoute && (source() != null ||
                nodes(activity).filter { SemanticsActions.ScrollBy in it.config }
                    .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f) }.let { false })
        }
        assertNotNull(texts(activity).toString(), source())
        source()!!.click()
        var started: Intent? = null
        waitFor(activity) { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("https://www.gob.mx", started?.data.toString())
        // The result's back button (NavigationEventInvoker kind 6: BACK) closes the result, back on the form.
        ((form.navigationRoute as PassportAndRequirementResultRoute).viewModel as PassportAndRequirementResultViewModelImpl).backButton.actionBlock()
        waitFor(activity) { form.navigationRoute == null }
    }
}
