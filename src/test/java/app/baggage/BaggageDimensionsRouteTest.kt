/*
 * Builds the baggage-dimensions screen straight from the navigation's view-model factory, with no
 * stub server, and pushes it as the route. It checks the title and carry-on texts, then taps back.
 * The screen and the destination both receive nav::resetRoute as their close callback, so the back
 * tap is expected to leave navigationRoute null.
 */
package app.baggage

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.BaggageDimensionsDestination
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The baggage-dimensions route, as the baggage tile opens it, shows its title and sections; its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class BaggageDimensionsRouteTest {
    @After
    fun stop() = stopKoin()

    /**
     * Joins a node's own text parts with the default ", " separator. A node without text gives an
     * empty string, so text comparisons never throw.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun theBaggageRouteShowsItsSectionsAndBackClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = navigation()
        // The screen gets a coroutine scope from cancelAndCreateCoroutineScope and a weight label
        // of "23 kg".
        val screen = nav.viewModelFactory.createBaggageDimensionsScreen(
            BaggageDimensionsNavigationData("23 kg"), nav.cancelAndCreateCoroutineScope(), nav::resetRoute
        )
        nav.updateRoute(BaggageDimensionsDestination(screen, nav::resetRoute))
        idle(activity)
        val i18n = GlobalContext.get().get<I18n>()
        // The title is drawn uppercased, so it is compared with the translation uppercased.
        // first() throws if no node matches.
        val titleNode = nodes(activity).first { it.text() == i18n[StringKey.BAGGAGE_DIMENSIONS_TITLE].uppercase() }
        val carryOn = i18n[StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_DIMENSION_X]
        assertTrue(nodes(activity).any { it.text() == i18n[StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_TITLE] })
        assertTrue(nodes(activity).any { it.text() == carryOn })
        // The back button is taken to be the first clickable sibling of the title node.
        titleNode.parent!!.children.first { SemanticsActions.OnClick in it.config }.click()
        idle(activity)
        assertNull(nav.navigationRoute)
    }
}
